/*
 * Supplies the BaseScheduler from CampaignModule. It holds only the module, and each get call asks
 * the module's unscoped provider method again.
 */
package org.aldenex.denario.screen.campaign.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class CampaignModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final CampaignModule module;

  public CampaignModule_ProvideSchedulerProviderFactory(CampaignModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static CampaignModule_ProvideSchedulerProviderFactory create(CampaignModule module) {
    return new CampaignModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Throws if the module's scheduler method returns null, so a missing scheduler shows up at this
   * point.
   */
  public static BaseScheduler provideSchedulerProvider(CampaignModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
