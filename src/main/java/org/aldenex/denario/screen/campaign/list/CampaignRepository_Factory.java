/*
 * Creates CampaignRepository instances for the graph from its injectable constructor. get() takes
 * an EndPointHelper from its provider and passes it to the static newInstance.
 */
package org.aldenex.denario.screen.campaign.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignRepository_Factory implements Factory<CampaignRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public CampaignRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public CampaignRepository get() {
    // Each call builds a new repository, because this factory does not cache.
    return newInstance(endPointHelperProvider.get());
  }

  public static CampaignRepository_Factory create(Provider<EndPointHelper> endPointHelperProvider) {
    return new CampaignRepository_Factory(endPointHelperProvider);
  }

  public static CampaignRepository newInstance(EndPointHelper endPointHelper) {
    return new CampaignRepository(endPointHelper);
  }
}
