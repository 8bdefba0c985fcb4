/*
 * Activity-scoped Dagger subcomponent, built with WhySignUpModule, that injects the fragment's
 * presenter field.
 */
package org.aldenex.screen.whysignup

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped

@ActivityScoped
@Subcomponent(modules = [WhySignUpModule::class])
interface WhySignUpComponent {
    fun inject(whySignUpFragment: WhySignUpFragment)
}
