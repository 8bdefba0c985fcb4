/*
 * Dagger factory for the BaseScheduler binding. It needs only the module, because
 * provideSchedulerProvider takes no arguments.
 */
package org.aldenex.denario.screen.donation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class DonationModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final DonationModule module;

  public DonationModule_ProvideSchedulerProviderFactory(DonationModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static DonationModule_ProvideSchedulerProviderFactory create(DonationModule module) {
    return new DonationModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(DonationModule instance) {
    // Every get() calls the module again, and a null scheduler fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
