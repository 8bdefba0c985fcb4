/*
 * Activity-scoped subcomponent built from TermsModule whose only entry point injects a
 * TermsActivity's fields.
 */
package org.aldenex.denario.screen.terms.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.terms.TermsActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(
        modules = TermsModule.class
)
public interface TermsComponent {
    void inject(TermsActivity activity);
}
