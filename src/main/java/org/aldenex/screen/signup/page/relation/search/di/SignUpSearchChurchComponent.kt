/*
 * Activity-scoped Dagger subcomponent that installs SignUpSearchChurchModule and injects its
 * provided objects into SignUpSearchChurchActivity.
 */
package org.aldenex.screen.signup.page.relation.search.di

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchActivity

@ActivityScoped
@Subcomponent(modules = [SignUpSearchChurchModule::class])
interface SignUpSearchChurchComponent {

    fun inject(signUpSearchChurchActivity: SignUpSearchChurchActivity)
}
