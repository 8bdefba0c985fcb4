/*
 * Supplies the scheduler by calling StripeDonationModule.provideSchedulerProvider on each get(),
 * with no caching of its own. A null scheduler from the module is rejected with an exception.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class StripeDonationModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
    private final StripeDonationModule module;

    public StripeDonationModule_ProvideSchedulerProviderFactory(StripeDonationModule module) {
        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSchedulerProvider());
    }

    public static StripeDonationModule_ProvideSchedulerProviderFactory create(StripeDonationModule module) {
        return new StripeDonationModule_ProvideSchedulerProviderFactory(module);
    }

    /**
     * Proxies {@link StripeDonationModule#provideSchedulerProvider()}.
     */
    public static BaseScheduler provideSchedulerProvider(StripeDonationModule instance) {
        // Same null-checked call for a caller holding its own module instance.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
