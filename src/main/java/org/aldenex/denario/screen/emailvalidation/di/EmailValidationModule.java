/*
 * Dagger bindings for the email login screen. The repository is built from the endpoint and
 * preference helpers, the presenter from that repository plus a scheduler, and the scheduler comes
 * from InjectionScheduler.
 */
package org.aldenex.denario.screen.emailvalidation.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.emailvalidation.EmailValidationContract;
import org.aldenex.denario.screen.emailvalidation.EmailValidationPresenter;
import org.aldenex.denario.screen.emailvalidation.EmailValidationRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class EmailValidationModule {

    /**
     * Activity scope keeps one repository per component instance, and the presenter below receives
     * that same instance.
     */
    @Provides
    @ActivityScoped
    EmailValidationContract.Repository provideEmailValidationRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        return new EmailValidationRepository(endPointHelper, preferencesHelper);
    }

    /**
     * Scoped too, so every injection through one component shares a single presenter.
     */
    @Provides
    @ActivityScoped
    EmailValidationContract.Presenter provideEmailValidationPresenter(EmailValidationContract.Repository mRepository,
                                                                      BaseScheduler scheduler) {
        return new EmailValidationPresenter(mRepository, scheduler);
    }

    /**
     * Left unscoped, so each request for it calls InjectionScheduler again; the scoped presenter
     * needs it only once.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
