/*
 * Activity-scoped Dagger subcomponent that uses ProfileModule's bindings to fill the injected
 * fields of a ProfileActivity.
 */
package org.aldenex.screen.signup.profile.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.profile.ProfileActivity

@ActivityScoped
@Subcomponent(modules = [
  ProfileModule::class
])
interface ProfileComponent {
  fun inject(profileActivity: ProfileActivity)
}
