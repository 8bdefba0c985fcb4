/*
 * Declares the activity-scoped subcomponent that builds its bindings from CreditCardRegisterModule
 * and fills the injected members of CreditCardRegisterActivity.
 */
package org.aldenex.denario.screen.creditcard.register.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = {CreditCardRegisterModule.class})
@ActivityScoped
public interface CreditCardRegisterComponent
{
    void inject(CreditCardRegisterActivity activity);
}
