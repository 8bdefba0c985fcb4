/*
 * Gives Dagger the church search screen's presenter and repository: the repository is built from
 * an EndPointHelper that another part of the graph supplies, and the presenter is built from that
 * repository.
 */
package org.aldenex.screen.signup.page.relation.search.di

import dagger.Module
import dagger.Provides

import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchContract
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchPresenter
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchRepository

@Module
class SignUpSearchChurchModule {
    /**
     * ActivityScoped keeps one presenter per component instance, so every injection from the same
     * component shares it.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(repository: SignUpSearchChurchContract.Repository): SignUpSearchChurchContract.Presenter = SignUpSearchChurchPresenter(repository)

    @Provides
    @ActivityScoped
    fun provideRepository(endPointHelper: EndPointHelper): SignUpSearchChurchContract.Repository = SignUpSearchChurchRepository(endPointHelper)
}
