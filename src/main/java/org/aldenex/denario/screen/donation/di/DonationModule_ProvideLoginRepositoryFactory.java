/*
 * Dagger factory that builds the donation repository. get() fetches an EndPointHelper and a
 * PreferencesHelper from their providers and hands them to DonationModule.provideLoginRepository.
 * create sets up a factory for a component, and the static provideLoginRepository calls the module
 * directly with helpers already in hand.
 */
package org.aldenex.denario.screen.donation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.donation.DonationContract;

public final class DonationModule_ProvideLoginRepositoryFactory implements Factory<DonationContract.Repository> {
  private final DonationModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DonationModule_ProvideLoginRepositoryFactory(DonationModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DonationContract.Repository get() {
    // Both helpers are fetched on every call, in the order the module method takes them.
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static DonationModule_ProvideLoginRepositoryFactory create(DonationModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DonationModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static DonationContract.Repository provideLoginRepository(DonationModule instance,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // If the module method returns null, this fails with a NullPointerException instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
