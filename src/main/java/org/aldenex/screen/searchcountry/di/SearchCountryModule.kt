/*
 * Gives Dagger the search-country repository and presenter in activity scope. Each component
 * instance then holds one repository built on the injected EndPointHelper, and the presenter is
 * built on that same repository.
 */
package org.aldenex.screen.searchcountry.di

import dagger.Module
import dagger.Provides

import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.searchcountry.SearchCountryContract
import org.aldenex.screen.searchcountry.SearchCountryPresenter
import org.aldenex.screen.searchcountry.SearchCountryRepository

@Module
class SearchCountryModule {

    @ActivityScoped
    @Provides
    fun provideRepository(endPointHelper: EndPointHelper) : SearchCountryContract.Repository{
        return SearchCountryRepository(endPointHelper)
    }

    @ActivityScoped
    @Provides
    fun providePresenter(repository: SearchCountryContract.Repository) : SearchCountryContract.Presenter{
        return SearchCountryPresenter(repository)
    }

}
