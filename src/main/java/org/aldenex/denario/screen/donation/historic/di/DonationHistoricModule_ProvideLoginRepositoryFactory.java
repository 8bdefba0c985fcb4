/*
 * Dagger Factory for the historic repository. get() asks its provider for an EndPointHelper and
 * hands it to the module's provideLoginRepository. The static helper checks that the module never
 * returns null, so a bad binding fails here rather than later in the presenter.
 */
package org.aldenex.denario.screen.donation.historic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.donation.historic.DonationHistoricContract;

public final class DonationHistoricModule_ProvideLoginRepositoryFactory implements Factory<DonationHistoricContract.Repository> {
  private final DonationHistoricModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public DonationHistoricModule_ProvideLoginRepositoryFactory(DonationHistoricModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public DonationHistoricContract.Repository get() {
    // The EndPointHelper provider is consulted on every call; caching across calls depends on the
    // scope of the binding that calls this factory.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static DonationHistoricModule_ProvideLoginRepositoryFactory create(
      DonationHistoricModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new DonationHistoricModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static DonationHistoricContract.Repository provideLoginRepository(DonationHistoricModule instance, EndPointHelper endPointHelper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
