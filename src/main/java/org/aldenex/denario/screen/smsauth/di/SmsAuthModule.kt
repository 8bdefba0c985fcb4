/*
 * Dagger module that builds the SMS auth screen's dependencies from the activity passed to its
 * constructor. The presenter receives a scheduler and a repository, and the repository wraps a
 * FirebaseAuthRxHelperImpl created from that activity. Presenter and repository are
 * ActivityScoped, so one of each is kept per activity-scoped component. The scheduler and helper
 * providers are unscoped and run again on each request.
 */
package org.aldenex.denario.screen.smsauth.di

import dagger.Module
import dagger.Provides
import org.aldenex.data.firebase.FirebaseAuthRxHelper
import org.aldenex.data.firebase.FirebaseAuthRxHelperImpl
import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.data.scheduler.InjectionScheduler
import org.aldenex.denario.base.BaseActivity
import org.aldenex.denario.screen.smsauth.SmsAuthContract
import org.aldenex.denario.screen.smsauth.SmsAuthPresenter
import org.aldenex.denario.screen.smsauth.SmsAuthRepository
import org.aldenex.di.scopes.ActivityScoped

/**
 * The activity is used only to build the auth helper, so it must be supplied when the module is
 * created.
 */
@Module
class SmsAuthModule(private val activity: BaseActivity) {

    @Provides
    @ActivityScoped
    fun provideSmsAuthPresenter(
            scheduler: BaseScheduler,
            smsAuthRepository: SmsAuthContract.Repository): SmsAuthContract.Presenter {
        return SmsAuthPresenter(scheduler, smsAuthRepository)
    }

    @Provides
    @ActivityScoped
    fun provideSmsAuthRepository(firebaseAuthRxHelper: FirebaseAuthRxHelper): SmsAuthContract.Repository {
        return SmsAuthRepository(firebaseAuthRxHelper)
    }

    @Provides
    fun provideSchedulerProvider(): BaseScheduler {
        return InjectionScheduler.schedulerProvider()
    }

    @Provides
    fun provideFirebaseAuthProvider(): FirebaseAuthRxHelper {
        return FirebaseAuthRxHelperImpl(activity)
    }
}
