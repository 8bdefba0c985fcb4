/*
 * Binds the confirmation screen's repository, presenter and scheduler for Dagger. The presenter
 * binding takes the repository binding and the scheduler binding as inputs, so one activity-scoped
 * repository feeds one activity-scoped presenter. The scheduler binding has no scope and is
 * fetched from InjectionScheduler on each request.
 */
package org.aldenex.denario.screen.maintenance.confirmation.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationContract;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationPresenter;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class MaintenanceConfirmationModule {

    @Provides
    @ActivityScoped
    MaintenanceConfirmationContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new MaintenanceConfirmationRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    MaintenanceConfirmationContract.Presenter provideLoginPresenter(MaintenanceConfirmationContract.Repository repository, BaseScheduler scheduler) {
        return new MaintenanceConfirmationPresenter(repository, scheduler);
    }

    /**
     * With no scope annotation, each injection point that needs a BaseScheduler asks
     * InjectionScheduler again instead of sharing one instance for the activity.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
