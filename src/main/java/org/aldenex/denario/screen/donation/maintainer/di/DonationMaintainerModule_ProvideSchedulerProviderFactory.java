/*
 * Exposes DonationMaintainerModule.provideSchedulerProvider as a Provider of BaseScheduler. It
 * needs no dependencies, only the module instance, and hands each get() on to the module.
 */
package org.aldenex.denario.screen.donation.maintainer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class DonationMaintainerModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final DonationMaintainerModule module;

  public DonationMaintainerModule_ProvideSchedulerProviderFactory(
      DonationMaintainerModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static DonationMaintainerModule_ProvideSchedulerProviderFactory create(
      DonationMaintainerModule module) {
    return new DonationMaintainerModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(DonationMaintainerModule instance) {
    // A null from the module's scheduler method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
