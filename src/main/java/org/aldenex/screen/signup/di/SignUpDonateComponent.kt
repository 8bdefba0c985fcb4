/*
 * Dagger subcomponent that injects SignUpDonateFragment with SignUpDonateModule's bindings, scoped
 * to the activity.
 */
package org.aldenex.screen.signup.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.SignUpDonateFragment

@ActivityScoped
@Subcomponent(modules = [SignUpDonateModule::class])
interface SignUpDonateComponent {
    fun inject(signUpFragment: SignUpDonateFragment)
}
