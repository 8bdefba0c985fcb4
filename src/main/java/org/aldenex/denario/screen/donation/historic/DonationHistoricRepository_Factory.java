/*
 * Dagger factory that builds a DonationHistoricRepository from an EndPointHelper provider. get()
 * creates a new repository on every call, and newInstance builds one directly from a helper
 * already in hand.
 */
package org.aldenex.denario.screen.donation.historic;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class DonationHistoricRepository_Factory implements Factory<DonationHistoricRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public DonationHistoricRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public DonationHistoricRepository get() {
    // The helper is fetched from its provider each time get() runs.
    return newInstance(endPointHelperProvider.get());
  }

  public static DonationHistoricRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new DonationHistoricRepository_Factory(endPointHelperProvider);
  }

  public static DonationHistoricRepository newInstance(EndPointHelper endPointHelper) {
    return new DonationHistoricRepository(endPointHelper);
  }
}
