/*
 * Dagger Factory for DonationMaintainerRepository. get() takes an EndPointHelper from its provider
 * and builds the repository through the static newInstance, which can also be called directly with
 * a ready helper.
 */
package org.aldenex.denario.screen.donation.maintainer;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class DonationMaintainerRepository_Factory implements Factory<DonationMaintainerRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public DonationMaintainerRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public DonationMaintainerRepository get() {
    // A new repository is built on every call; any sharing must come from the scope of the binding
    // that uses this factory.
    return newInstance(endPointHelperProvider.get());
  }

  public static DonationMaintainerRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new DonationMaintainerRepository_Factory(endPointHelperProvider);
  }

  public static DonationMaintainerRepository newInstance(EndPointHelper endPointHelper) {
    return new DonationMaintainerRepository(endPointHelper);
  }
}
