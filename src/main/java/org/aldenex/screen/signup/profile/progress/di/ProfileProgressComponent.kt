/*
 * Dagger subcomponent that injects ProfileProgressFragment from ProfileProgressModule's bindings
 * and keeps ActivityScoped instances for its own lifetime.
 */
package org.aldenex.screen.signup.profile.progress.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.profile.progress.ProfileProgressFragment

@Subcomponent(modules = [ProfileProgressModule::class])
@ActivityScoped
interface ProfileProgressComponent {
    fun inject(profileProgressFragment: ProfileProgressFragment)
}
