/*
 * Creates the maintainer repository by resolving an EndPointHelper from its provider and handing
 * it to DonationMaintainerModule.provideLoginRepository. This class keeps no instance, because
 * get() calls the module afresh each time. Any single-instance behaviour for the FragmentScoped
 * binding therefore has to come from outside it.
 */
package org.aldenex.denario.screen.donation.maintainer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerContract;

public final class DonationMaintainerModule_ProvideLoginRepositoryFactory implements Factory<DonationMaintainerContract.Repository> {
  private final DonationMaintainerModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public DonationMaintainerModule_ProvideLoginRepositoryFactory(
      DonationMaintainerModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public DonationMaintainerContract.Repository get() {
    // The EndPointHelper is fetched lazily, only at the moment a repository is requested.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static DonationMaintainerModule_ProvideLoginRepositoryFactory create(
      DonationMaintainerModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new DonationMaintainerModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static DonationMaintainerContract.Repository provideLoginRepository(
      DonationMaintainerModule instance, EndPointHelper endPointHelper) {
    // A null return from the module method raises NullPointerException here, instead of reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
