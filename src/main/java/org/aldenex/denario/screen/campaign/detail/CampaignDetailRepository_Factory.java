/*
 * Builds a CampaignDetailRepository for injection. create wraps an EndPointHelper provider, and
 * each get() takes a helper from that provider and passes it to newInstance. So every get()
 * returns a new repository, while helper sharing depends on the provider.
 */
package org.aldenex.denario.screen.campaign.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class CampaignDetailRepository_Factory implements Factory<CampaignDetailRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public CampaignDetailRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public CampaignDetailRepository get() {
    return newInstance(endPointHelperProvider.get());
  }

  public static CampaignDetailRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new CampaignDetailRepository_Factory(endPointHelperProvider);
  }

  public static CampaignDetailRepository newInstance(EndPointHelper endPointHelper) {
    return new CampaignDetailRepository(endPointHelper);
  }
}
