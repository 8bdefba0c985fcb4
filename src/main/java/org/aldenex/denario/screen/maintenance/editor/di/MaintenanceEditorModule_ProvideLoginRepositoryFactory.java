/*
 * Dagger factory for the maintenance editor repository. get() pulls an EndPointHelper from its
 * provider and hands it, with the module, to the static provideLoginRepository, which calls the
 * module method of the same name. The static form lets a caller that already holds a module and a
 * helper skip the factory object.
 */
package org.aldenex.denario.screen.maintenance.editor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorContract;

public final class MaintenanceEditorModule_ProvideLoginRepositoryFactory implements Factory<MaintenanceEditorContract.Repository> {

    private final MaintenanceEditorModule module;

    private final Provider<EndPointHelper> endPointHelperProvider;

    public MaintenanceEditorModule_ProvideLoginRepositoryFactory(MaintenanceEditorModule module, Provider<EndPointHelper> endPointHelperProvider) {
        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
    }

    @Override
    public MaintenanceEditorContract.Repository get() {
        return provideLoginRepository(module, endPointHelperProvider.get());
    }

    public static MaintenanceEditorModule_ProvideLoginRepositoryFactory create(MaintenanceEditorModule module, Provider<EndPointHelper> endPointHelperProvider) {
        return new MaintenanceEditorModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
    }

    public static MaintenanceEditorContract.Repository provideLoginRepository(MaintenanceEditorModule instance, EndPointHelper endPointHelper) {
        // checkNotNullFromProvides turns a null return from the module into a NullPointerException
        // when the repository is provided.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
    }
}
