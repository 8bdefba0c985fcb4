/*
 * Provides the sign-up presenter and repository for the donate subcomponent, with the same
 * bindings as SignUpModule. The presenter and repository are activity-scoped, so each component
 * instance keeps one of each. The scheduler and phone verification helper are unscoped and built
 * on each request. EndPointHelper and PreferencesHelper are not provided here and must come from
 * the enclosing graph.
 */
package org.aldenex.screen.signup.di

import dagger.Module
import dagger.Provides
import org.aldenex.base.BaseActivity
import org.aldenex.data.firebase.FirebaseAuthRxHelper
import org.aldenex.data.firebase.FirebaseAuthRxHelperImpl
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.data.scheduler.InjectionScheduler
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.SignUpContract
import org.aldenex.screen.signup.SignUpPresenter
import org.aldenex.screen.signup.SignUpRepository

@Module
class SignUpDonateModule(private val activity: BaseActivity) {

    @Provides
    @ActivityScoped
    fun provideSignUpPresenter(
        scheduler: BaseScheduler,
        repository: SignUpContract.Repository
    ): SignUpContract.Presenter {
        return SignUpPresenter(scheduler, repository)
    }

    @Provides
    @ActivityScoped
    fun provideSignUpRepository(
        endPointHelper: EndPointHelper,
        firebaseAuthRxHelper: FirebaseAuthRxHelper,
        preferencesHelper: PreferencesHelper
    ): SignUpContract.Repository {
        return SignUpRepository(endPointHelper, firebaseAuthRxHelper, preferencesHelper)
    }

    @Provides
    fun provideSchedulerProvider(): BaseScheduler {
        return InjectionScheduler.schedulerProvider()
    }


    @Provides
    fun provideFirebaseAuthProvider(): FirebaseAuthRxHelper {
        // Built from the activity handed to this module's constructor, so the module must be
        // created with the hosting activity.
        return FirebaseAuthRxHelperImpl(activity)
    }
}
