/*
 * Dagger factory for the unscoped scheduler binding. Each get() asks the module again and rejects
 * a null result.
 */
package org.aldenex.denario.screen.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class HomeModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
    private final HomeModule module;

    public HomeModule_ProvideSchedulerProviderFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        // The result is not cached, so every call runs HomeModule.provideSchedulerProvider again.
        return provideSchedulerProvider(module);
    }

    public static HomeModule_ProvideSchedulerProviderFactory create(HomeModule module) {
        return new HomeModule_ProvideSchedulerProviderFactory(module);
    }

    public static BaseScheduler provideSchedulerProvider(HomeModule instance) {
        // A null from InjectionScheduler.schedulerProvider() would throw here.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
