/*
 * Dagger subcomponent that injects the address sign-up fragment with bindings from
 * SignUpAddressModule, held in ActivityScoped lifetime.
 */
package org.aldenex.screen.signup.page.address.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.address.SignUpAddressFragment

@ActivityScoped
@Subcomponent(modules = [SignUpAddressModule::class])
interface SignUpAddressComponent {
    fun inject(signUpUpFragment: SignUpAddressFragment)
}
