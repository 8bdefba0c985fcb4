/*
 * Declares an activity-scoped Dagger subcomponent that uses CreditCardModule to fill the
 * injectable fields of a CreditCardActivity.
 */
package org.aldenex.denario.screen.creditcard.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.creditcard.CreditCardActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = CreditCardModule.class)
@ActivityScoped
public interface CreditCardComponent {
    void inject(CreditCardActivity creditCardActivity);
}
