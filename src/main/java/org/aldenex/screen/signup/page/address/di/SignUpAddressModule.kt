/*
 * Supplies Dagger bindings for the address sign-up page: the repository is built from the endpoint
 * and preferences helpers, and the presenter is then built from that repository.
 */
package org.aldenex.screen.signup.page.address.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.address.SignUpAddressContract
import org.aldenex.screen.signup.page.address.SignUpAddressPresenter
import org.aldenex.screen.signup.page.address.SignUpAddressRepository

@Module
class SignUpAddressModule {

    /**
     * Both bindings are ActivityScoped, so each scope instance creates the presenter and
     * repository once and reuses them on later injections.
     */
    @ActivityScoped @Provides
    fun providePresenter(repository: SignUpAddressContract.Repository): SignUpAddressContract.Presenter {
        return SignUpAddressPresenter(repository)
    }

    @ActivityScoped
    @Provides
    fun provideRepository(endPointHelper: EndPointHelper, preferencesHelper: PreferencesHelper)
            : SignUpAddressContract.Repository {
        return SignUpAddressRepository(endPointHelper, preferencesHelper)
    }
}
