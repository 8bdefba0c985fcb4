/*
 * Provides the news presenter and repository in activity scope. Dagger builds the repository first
 * and passes it to the presenter, keeping one of each per component.
 */
package org.aldenex.screen.news

import dagger.Module
import dagger.Provides
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped

@Module
class NewsModule  {

    @Provides
    @ActivityScoped
    fun providePresenter(repository: NewsContract.Repository): NewsContract.Presenter {
        return NewsPresenter(repository)
    }

    @Provides
    @ActivityScoped
    fun provideRepository(endPointHelper: EndPointHelper, preferencesHelper: PreferencesHelper): NewsContract.Repository {
        return NewsRepository()
    }
}
