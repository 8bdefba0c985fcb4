/*
 * Supplies a BaseScheduler by calling HelpModule.provideSchedulerProvider on the module it holds.
 * It has no providers, so every get() goes straight to the module.
 */
package org.aldenex.denario.screen.help.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class HelpModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
    private final HelpModule module;

    public HelpModule_ProvideSchedulerProviderFactory(HelpModule module) {
        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        return provideSchedulerProvider(module);
    }

    public static HelpModule_ProvideSchedulerProviderFactory create(HelpModule module) {
        return new HelpModule_ProvideSchedulerProviderFactory(module);
    }

    public static BaseScheduler provideSchedulerProvider(HelpModule instance) {
        // Rejects a null scheduler immediately, because HelpPresenter calls io() and ui() on it.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
