/*
 * Supplies the screen's Dagger bindings: a presenter built with a scheduler, a repository, and
 * that scheduler.
 */
package org.aldenex.screen.whysignup

import dagger.Module
import dagger.Provides

import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.data.scheduler.InjectionScheduler
import org.aldenex.di.scopes.ActivityScoped

@Module
class WhySignUpModule {

    /**
     * Activity scope keeps one presenter per component, so its cached question list lasts as long
     * as that component.
     */
    @ActivityScoped
    @Provides
    fun providePresenter(scheduler: BaseScheduler): WhySignUpContract.Presenter{
        return WhySignUpPresenter(scheduler)
    }

    @ActivityScoped
    @Provides
    fun provideRepository(): WhySignUpContract.Repository {
        return WhySignUpRepository()
    }

    @Provides
    fun provideSchedulerProvider(): BaseScheduler {
        return InjectionScheduler.schedulerProvider()
    }
}
