/*
 * Supplies the maintenance editor screen's repository, presenter and scheduler to Dagger. The
 * repository wraps the EndPointHelper, and the presenter is built from that repository plus the
 * scheduler. Repository and presenter are activity-scoped, so each component keeps one of each.
 */
package org.aldenex.denario.screen.maintenance.editor.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorContract;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorPresenter;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class MaintenanceEditorModule {

    @Provides
    @ActivityScoped
    MaintenanceEditorContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new MaintenanceEditorRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    MaintenanceEditorContract.Presenter provideLoginPresenter(MaintenanceEditorContract.Repository mRepository, BaseScheduler schedulerProvider) {
        return new MaintenanceEditorPresenter(mRepository, schedulerProvider);
    }

    /**
     * Unscoped, so InjectionScheduler.schedulerProvider() is called again each time a
     * BaseScheduler is requested from this graph.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
