/*
 * Dagger Factory for the scheduler binding. It needs only the module: get() calls
 * provideSchedulerProvider through a static helper that rejects a null result, so a missing
 * scheduler surfaces here.
 */
package org.aldenex.denario.screen.donation.historic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class DonationHistoricModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final DonationHistoricModule module;

  public DonationHistoricModule_ProvideSchedulerProviderFactory(DonationHistoricModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // No caching here, so each get() reaches the module method again.
    return provideSchedulerProvider(module);
  }

  public static DonationHistoricModule_ProvideSchedulerProviderFactory create(
      DonationHistoricModule module) {
    return new DonationHistoricModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(DonationHistoricModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
