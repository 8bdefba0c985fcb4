/*
 * Tells Dagger how to build the home screen's interactor, presenter and scheduler. The presenter
 * binding takes the interactor binding and a BaseScheduler as inputs, so asking for a presenter
 * builds the interactor first. The interactor and presenter are activity-scoped, so one component
 * shares them.
 */
package org.aldenex.denario.screen.home.di;

import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.home.HomeContract;
import org.aldenex.denario.screen.home.HomeInteractor;
import org.aldenex.denario.screen.home.HomePresenter;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class HomeModule {
    @ActivityScoped
    @Provides
    HomeContract.Interactor provideLoginInteractor(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        return new HomeInteractor(endPointHelper, preferencesHelper);
    }

    @ActivityScoped
    @Provides
    HomeContract.Presenter provideLoginPresenter(HomeContract.Interactor interactor, BaseScheduler baseScheduler) {
        return new HomePresenter(interactor, baseScheduler);
    }

    /**
     * Carries no scope annotation, so Dagger calls this method again each time a BaseScheduler is
     * needed and does not keep the result.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
