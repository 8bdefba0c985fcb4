/*
 * Supplies the help screen's bindings: a HelpRepository over the shared EndPointHelper, and a
 * HelpPresenter built from that repository plus a scheduler.
 */
package org.aldenex.denario.screen.help.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.help.HelpContract;
import org.aldenex.denario.screen.help.HelpPresenter;
import org.aldenex.denario.screen.help.HelpRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class HelpModule {

    /**
     * Activity-scoped, so each HelpComponent gets one repository, which the presenter binding
     * reuses.
     */
    @ActivityScoped
    @Provides
    HelpContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new HelpRepository(endPointHelper);
    }

    @ActivityScoped
    @Provides
    HelpContract.Presenter provideLoginPresenter(HelpContract.Repository repository, BaseScheduler baseScheduler) {
        return new HelpPresenter(repository, baseScheduler);
    }

    /**
     * Left unscoped, so each request calls InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }

}
