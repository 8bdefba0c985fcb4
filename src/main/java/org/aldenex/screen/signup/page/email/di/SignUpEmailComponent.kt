/*
 * Dagger subcomponent, activity-scoped, that installs SignUpEmailModule and fills
 * SignUpEmailFragment's injected fields through inject.
 */
package org.aldenex.screen.signup.page.email.di

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.email.SignUpEmailFragment

@ActivityScoped
@Subcomponent(modules = [SignUpEmailModule::class])
interface SignUpEmailComponent {
    fun inject(signUpEmailFragment: SignUpEmailFragment)
}
