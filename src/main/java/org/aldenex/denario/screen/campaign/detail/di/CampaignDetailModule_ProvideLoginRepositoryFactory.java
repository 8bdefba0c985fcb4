/*
 * Builds CampaignDetailContract.Repository values by taking an EndPointHelper from its provider on
 * each get() and handing it to CampaignDetailModule.provideLoginRepository. The static methods let
 * the component create the factory and call the module method directly.
 */
package org.aldenex.denario.screen.campaign.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailModule_ProvideLoginRepositoryFactory implements Factory<CampaignDetailContract.Repository> {
  private final CampaignDetailModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public CampaignDetailModule_ProvideLoginRepositoryFactory(CampaignDetailModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public CampaignDetailContract.Repository get() {
    // The EndPointHelper is fetched per call, so this factory holds no repository between calls.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static CampaignDetailModule_ProvideLoginRepositoryFactory create(CampaignDetailModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new CampaignDetailModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static CampaignDetailContract.Repository provideLoginRepository(CampaignDetailModule instance,
      EndPointHelper endPointHelper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
