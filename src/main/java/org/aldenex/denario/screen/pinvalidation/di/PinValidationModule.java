/*
 * Dagger module that supplies the PIN validation screen's repository, presenter and scheduler. The
 * presenter is built from the repository and the scheduler, and the repository wraps a
 * PreferencesHelper taken from the enclosing graph.
 */
package org.aldenex.denario.screen.pinvalidation.di;

import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.pinvalidation.PinValidationContract;
import org.aldenex.denario.screen.pinvalidation.PinValidationPresenter;
import org.aldenex.denario.screen.pinvalidation.PinValidationRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class PinValidationModule {

    /**
     * Activity scope means one repository instance is shared by everything injected through the
     * same component instance.
     */
    @Provides
    @ActivityScoped
    PinValidationContract.Repository providePinValidationRepository(PreferencesHelper preferencesHelper) {
        return new PinValidationRepository(preferencesHelper);
    }

    @Provides
    @ActivityScoped
    PinValidationContract.Presenter providePinValidationPresenter(PinValidationContract.Repository repository, BaseScheduler schedulerProvider) {
        return new PinValidationPresenter(repository, schedulerProvider);
    }

    /**
     * Left unscoped, so each request calls InjectionScheduler.schedulerProvider() again, while the
     * scoped presenter keeps the one it was built with.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
