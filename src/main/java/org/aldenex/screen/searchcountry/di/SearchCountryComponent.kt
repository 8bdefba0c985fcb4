/*
 * Dagger subcomponent in activity scope that takes its bindings from SearchCountryModule and
 * delivers them into SearchCountryActivity through inject.
 */
package org.aldenex.screen.searchcountry.di

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.searchcountry.SearchCountryActivity

@ActivityScoped
@Subcomponent(modules = [SearchCountryModule::class])
interface SearchCountryComponent {

    fun inject(searchCountryActivity: SearchCountryActivity)


}
