/*
 * Wires the terms screen. The repository is built on the endpoint helper, and the presenter on
 * that repository and a scheduler. Both are marked activity-scoped. The scheduler binding carries
 * no scope and asks InjectionScheduler each time it is requested.
 */
package org.aldenex.denario.screen.terms.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.terms.TermsContract;
import org.aldenex.denario.screen.terms.TermsPresenter;
import org.aldenex.denario.screen.terms.TermsRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class TermsModule {

    @Provides
    @ActivityScoped
    TermsContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new TermsRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    TermsContract.Presenter provideLoginPresenter(TermsContract.Repository repository, BaseScheduler scheduler) {
        return new TermsPresenter(repository, scheduler);
    }

    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
