/*
 * Supplies the splash screen's repository, presenter and scheduler. The repository and scheduler
 * are passed into the presenter, and the scheduler comes from InjectionScheduler.
 */
package org.aldenex.denario.screen.splash.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.splash.SplashContract;
import org.aldenex.denario.screen.splash.SplashPresenter;
import org.aldenex.denario.screen.splash.SplashRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class SplashModule {

    /**
     * Activity-scoped, so within one SplashComponent a single repository is reused, including the
     * one given to the presenter.
     */
    @Provides @ActivityScoped
    SplashContract.Repository provideLoginRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper){
        return new SplashRepository(endPointHelper, preferencesHelper);
    }

    @Provides @ActivityScoped
    SplashContract.Presenter provideLoginPresenter(SplashContract.Repository repository, BaseScheduler scheduler){
        return new SplashPresenter(repository, scheduler);
    }

    /**
     * Unscoped, so each request asks InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider(){
        return InjectionScheduler.schedulerProvider();
    }
}
