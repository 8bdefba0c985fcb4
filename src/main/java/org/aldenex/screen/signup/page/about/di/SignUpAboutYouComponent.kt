/*
 * An activity-scoped Dagger subcomponent that injects a SignUpAboutYouFragment from the bindings
 * in SignUpAboutYouModule.
 */
package org.aldenex.screen.signup.page.about.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment

@ActivityScoped
@Subcomponent(modules = [SignUpAboutYouModule::class])
interface SignUpAboutYouComponent {
  fun inject(signUpAboutYouFragment: SignUpAboutYouFragment)
}
