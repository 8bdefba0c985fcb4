/*
 * Dagger module for the profile screen. The presenter binding depends on the repository binding,
 * and the repository is built from endpoint and preferences helpers that the wider graph supplies.
 */
package org.aldenex.screen.signup.profile.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.profile.ProfileContract
import org.aldenex.screen.signup.profile.ProfilePresenter
import org.aldenex.screen.signup.profile.ProfileRepository

@Module
class ProfileModule {

  /**
   * Activity scope gives one presenter and one repository per component instance.
   */
  @Provides @ActivityScoped
  fun providePresenter(repository: ProfileContract.Repository): ProfileContract.Presenter = ProfilePresenter(repository)

  @Provides @ActivityScoped
  fun provideRepository(endPointHelper: EndPointHelper, preferencesHelper: PreferencesHelper): ProfileContract.Repository =
      ProfileRepository(endPointHelper, preferencesHelper)
  
}
