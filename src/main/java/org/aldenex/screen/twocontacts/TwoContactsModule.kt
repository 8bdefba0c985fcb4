/*
 * Provides the contacts repository and presenter. Both are ActivityScoped, so each component holds
 * one instance of each, and the presenter receives that same repository.
 */
package org.aldenex.screen.twocontacts

import dagger.Module
import dagger.Provides

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped

@Module
class TwoContactsModule {

    @ActivityScoped
    @Provides
    fun provideRepository(
        endPointHelper: EndPointHelper,
        preferencesHelper: PreferencesHelper
    ): TwoContactsContract.Repository {
        return TwoContactsRepository()
    }

    @ActivityScoped
    @Provides
    fun providePresenter(repository: TwoContactsContract.Repository): TwoContactsContract.Presenter {
        return TwoContactsPresenter(repository)
    }
}
