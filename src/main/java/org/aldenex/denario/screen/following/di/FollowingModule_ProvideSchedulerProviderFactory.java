/*
 * Supplies a BaseScheduler by calling FollowingModule.provideSchedulerProvider on the module it
 * was built with. It holds no providers, so every get() goes straight to the module.
 */
package org.aldenex.denario.screen.following.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class FollowingModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
    private final FollowingModule module;

    public FollowingModule_ProvideSchedulerProviderFactory(FollowingModule module) {
        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        return provideSchedulerProvider(module);
    }

    public static FollowingModule_ProvideSchedulerProviderFactory create(FollowingModule module) {
        return new FollowingModule_ProvideSchedulerProviderFactory(module);
    }

    public static BaseScheduler provideSchedulerProvider(FollowingModule instance) {
        // Rejects a null scheduler at once, because presenters call io() and ui() on it.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
