/*
 * Supplies ActivityScoped bindings for the photo sign-up screen. The repository is built from
 * EndPointHelper and PreferencesHelper, which the graph must provide. Dagger then passes that
 * repository into the presenter. Within one scoped component, both the presenter and the
 * repository stay single instances.
 */
package org.aldenex.screen.signup.photo.di

import dagger.Module
import dagger.Provides

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.photo.SignUpPhotoContract
import org.aldenex.screen.signup.photo.SignUpPhotoPresenter
import org.aldenex.screen.signup.photo.SignUpPhotoRepository

@Module
class SignUpPhotoModule {

    @ActivityScoped
    @Provides
    fun providePresenter(repository: SignUpPhotoContract.Repository): SignUpPhotoContract.Presenter = SignUpPhotoPresenter(repository)

    @ActivityScoped
    @Provides
    fun provideRepository(endPointHelper: EndPointHelper, preferencesHelper: PreferencesHelper): SignUpPhotoContract.Repository =
            SignUpPhotoRepository(endPointHelper, preferencesHelper)
}
