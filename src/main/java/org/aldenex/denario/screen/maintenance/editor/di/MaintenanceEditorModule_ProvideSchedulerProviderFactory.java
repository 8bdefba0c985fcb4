/*
 * Dagger factory for the maintenance editor's BaseScheduler. get() calls the module's
 * provideSchedulerProvider through the static helper on every request, with no other dependencies
 * and no caching.
 */
package org.aldenex.denario.screen.maintenance.editor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class MaintenanceEditorModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {

    private final MaintenanceEditorModule module;

    public MaintenanceEditorModule_ProvideSchedulerProviderFactory(MaintenanceEditorModule module) {
        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        return provideSchedulerProvider(module);
    }

    public static MaintenanceEditorModule_ProvideSchedulerProviderFactory create(MaintenanceEditorModule module) {
        return new MaintenanceEditorModule_ProvideSchedulerProviderFactory(module);
    }

    public static BaseScheduler provideSchedulerProvider(MaintenanceEditorModule instance) {
        // Throws a NullPointerException if the module returns null, as this binding is not
        // nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
