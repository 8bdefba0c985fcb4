/*
 * Turns CampaignDetailModule.provideSchedulerProvider into a Factory of BaseScheduler. It has no
 * dependencies of its own, so get() simply calls the module method each time.
 */
package org.aldenex.denario.screen.campaign.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final CampaignDetailModule module;

  public CampaignDetailModule_ProvideSchedulerProviderFactory(CampaignDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static CampaignDetailModule_ProvideSchedulerProviderFactory create(CampaignDetailModule module) {
    return new CampaignDetailModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(CampaignDetailModule instance) {
    // A null scheduler from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
