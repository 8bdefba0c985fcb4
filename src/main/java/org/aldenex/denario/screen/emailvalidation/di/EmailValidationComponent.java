/*
 * Activity-scoped Dagger subcomponent that builds the email screen's presenter and repository from
 * EmailValidationModule and injects them into the activity.
 */
package org.aldenex.denario.screen.emailvalidation.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = EmailValidationModule.class)
public interface EmailValidationComponent {

    void inject(EmailValidationActivity activity);
}
