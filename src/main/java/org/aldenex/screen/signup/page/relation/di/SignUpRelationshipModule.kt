/*
 * Dagger bindings for the relationship sign-up page. The presenter binding depends on the
 * repository binding, which is built from the endpoint and preferences helpers taken from the
 * graph. Both are activity-scoped, so one subcomponent instance reuses a single presenter and
 * repository.
 */
package org.aldenex.screen.signup.page.relation.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.relation.SignUpRelationshipContract
import org.aldenex.screen.signup.page.relation.SignUpRelationshipPresenter
import org.aldenex.screen.signup.page.relation.SignUpRelationshipRepository

@Module
class SignUpRelationshipModule {

    @ActivityScoped
    @Provides
    fun providePresenter(repository: SignUpRelationshipContract.Repository) : SignUpRelationshipContract.Presenter {
        return SignUpRelationshipPresenter(repository)
    }

    @ActivityScoped
    @Provides
    fun provideRepository(
        endPointHelper: EndPointHelper,
        preferencesHelper: PreferencesHelper
    ) : SignUpRelationshipContract.Repository {
        return SignUpRelationshipRepository(
            endPointHelper,
            preferencesHelper
        )
    }
}
