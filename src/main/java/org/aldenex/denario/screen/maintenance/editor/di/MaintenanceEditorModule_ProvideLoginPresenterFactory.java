/*
 * Dagger factory for the maintenance editor presenter. get() resolves a repository and a scheduler
 * from their providers, and the static provideLoginPresenter passes them to the module method of
 * the same name. Dependencies are requested on each get(), so any reuse of the repository or
 * scheduler comes from the providers given to create, not from this class.
 */
package org.aldenex.denario.screen.maintenance.editor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorContract;

public final class MaintenanceEditorModule_ProvideLoginPresenterFactory implements Factory<MaintenanceEditorContract.Presenter> {

    private final MaintenanceEditorModule module;

    private final Provider<MaintenanceEditorContract.Repository> repositoryProvider;

    private final Provider<BaseScheduler> schedulerProvider;

    public MaintenanceEditorModule_ProvideLoginPresenterFactory(MaintenanceEditorModule module, Provider<MaintenanceEditorContract.Repository> repositoryProvider, Provider<BaseScheduler> schedulerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MaintenanceEditorContract.Presenter get() {
        // Both providers are asked anew on every call; this factory stores nothing between calls.
        return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
    }

    public static MaintenanceEditorModule_ProvideLoginPresenterFactory create(MaintenanceEditorModule module, Provider<MaintenanceEditorContract.Repository> repositoryProvider, Provider<BaseScheduler> schedulerProvider) {
        return new MaintenanceEditorModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
    }

    public static MaintenanceEditorContract.Presenter provideLoginPresenter(MaintenanceEditorModule instance, MaintenanceEditorContract.Repository repository, BaseScheduler schedulerProvider) {
        // A null from the module method becomes a NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, schedulerProvider));
    }
}
