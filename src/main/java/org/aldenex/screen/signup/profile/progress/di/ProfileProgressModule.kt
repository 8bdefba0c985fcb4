/*
 * Supplies the profile progress presenter and repository to ProfileProgressComponent. Dagger
 * builds the repository from an EndPointHelper that must come from the graph this subcomponent is
 * attached to, then hands it to the presenter.
 */
package org.aldenex.screen.signup.profile.progress.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.profile.progress.ProfileProgressContract
import org.aldenex.screen.signup.profile.progress.ProfileProgressPresenter
import org.aldenex.screen.signup.profile.progress.ProfileProgressRepository

@Module
class ProfileProgressModule {
    @Provides
    @ActivityScoped
    fun providePresenter(repository: ProfileProgressContract.Repository): ProfileProgressContract.Presenter {
        return ProfileProgressPresenter(repository)
    }

    @Provides
    @ActivityScoped
    fun provideRepository(endPointHelper: EndPointHelper): ProfileProgressContract.Repository {
        return ProfileProgressRepository(endPointHelper)
    }

}
