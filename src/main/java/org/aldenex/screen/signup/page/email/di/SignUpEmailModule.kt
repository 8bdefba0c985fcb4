/*
 * Dagger module that wires the email sign-up page. provideRepository builds the repository from
 * the EndPointHelper and PreferencesHelper already in the graph. providePresenter receives that
 * repository through its Contract.Repository type. Both bindings are ActivityScoped, so each
 * subcomponent holds one instance of each.
 */
package org.aldenex.screen.signup.page.email.di

import dagger.Module
import dagger.Provides

import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.email.SignUpEmailContract
import org.aldenex.screen.signup.page.email.SignUpEmailPresenter
import org.aldenex.screen.signup.page.email.SignUpEmailRepository

@Module
class SignUpEmailModule {

    @Provides
    @ActivityScoped
    fun providePresenter(repository: SignUpEmailContract.Repository):
            SignUpEmailContract.Presenter = SignUpEmailPresenter(repository = repository)

    @Provides
    @ActivityScoped
    fun provideRepository(
        endPointHelper: EndPointHelper,
        preferencesHelper: PreferencesHelper
    ): SignUpEmailContract.Repository =
        SignUpEmailRepository(endPointHelper, preferencesHelper)
}
