/*
 * Binds the about-you contract interfaces to their classes for Dagger. The repository is built
 * from the endpoint and preferences helpers, and the presenter receives that repository through
 * the contract interface.
 */
package org.aldenex.screen.signup.page.about.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.about.SignUpAboutYouContract
import org.aldenex.screen.signup.page.about.SignUpAboutYouPresenter
import org.aldenex.screen.signup.page.about.SignUpAboutYouRepository

@Module
class SignUpAboutYouModule {
  @Provides
  @ActivityScoped
  fun providePresenter(repository: SignUpAboutYouContract.Repository): SignUpAboutYouContract.Presenter =
    SignUpAboutYouPresenter(repository)

  /**
   * Because of the activity scope, each subcomponent instance builds one repository, and the
   * presenter and every other consumer in that subcomponent share it.
   */
  @Provides
  @ActivityScoped
  fun provideRepository(endPointHelper: EndPointHelper, preferencesHelper: PreferencesHelper): SignUpAboutYouContract.Repository =
    SignUpAboutYouRepository(endPointHelper, preferencesHelper)
}
