/*
 * Dagger subcomponent built from TwoContactsModule in activity scope. Its inject call fills the
 * @Inject fields of TwoContactsFragment.
 */
package org.aldenex.screen.twocontacts

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped

@ActivityScoped
@Subcomponent(modules = [TwoContactsModule::class])
interface TwoContactsComponent {

    fun inject(fragment: TwoContactsFragment)
}
