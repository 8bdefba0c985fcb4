/*
 * Dagger subcomponent that injects SignUpFragment using the bindings from SignUpModule.
 */
package org.aldenex.screen.signup.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.SignUpFragment

@ActivityScoped
@Subcomponent(modules = [SignUpModule::class])
interface SignUpComponent {
    fun inject(signUpFragment: SignUpFragment)
}
