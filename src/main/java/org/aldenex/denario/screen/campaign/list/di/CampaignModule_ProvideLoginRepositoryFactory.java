/*
 * Builds the campaign repository through CampaignModule.provideLoginRepository, taking the
 * EndPointHelper from a provider. The constructor and create only store the module and the
 * provider. get resolves the helper on each call and passes it to the static helper, which throws
 * instead of returning null.
 */
package org.aldenex.denario.screen.campaign.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.campaign.list.CampaignContract;

public final class CampaignModule_ProvideLoginRepositoryFactory implements Factory<CampaignContract.Repository> {
  private final CampaignModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public CampaignModule_ProvideLoginRepositoryFactory(CampaignModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public CampaignContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static CampaignModule_ProvideLoginRepositoryFactory create(CampaignModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new CampaignModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  /**
   * Can be called directly with an already-resolved EndPointHelper; the null check makes a null
   * from the module method fail here rather than at a later use.
   */
  public static CampaignContract.Repository provideLoginRepository(CampaignModule instance,
      EndPointHelper endPointHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
