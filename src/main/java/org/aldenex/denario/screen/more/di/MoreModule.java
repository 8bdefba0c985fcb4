/*
 * Supplies the More screen's repository, presenter and scheduler bindings. The presenter provider
 * takes the repository and the scheduler as parameters, so one request for the presenter first
 * resolves both. Repository and presenter carry the fragment scope, while the scheduler binding
 * has no scope annotation.
 */
package org.aldenex.denario.screen.more.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.more.MoreContract;
import org.aldenex.denario.screen.more.MorePresenter;
import org.aldenex.denario.screen.more.MoreRepository;
import org.aldenex.di.scopes.FragmentScoped;

@Module
public class MoreModule {
    @Provides
    @FragmentScoped
    MoreContract.Repository provideLoginRepository(EndPointHelper endPointHelper, PreferencesHelper prefsHelper) {
        return new MoreRepository(endPointHelper, prefsHelper);
    }

    /**
     * Wires the presenter to whatever repository and scheduler the graph resolves, so changing
     * either binding changes what the presenter works with.
     */
    @Provides
    @FragmentScoped
    MoreContract.Presenter provideLoginPresenter(MoreContract.Repository repository, BaseScheduler scheduler) {
        return new MorePresenter(repository, scheduler);
    }

    /**
     * Being unscoped, this is invoked for every request, each time returning what
     * InjectionScheduler.schedulerProvider() gives.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
