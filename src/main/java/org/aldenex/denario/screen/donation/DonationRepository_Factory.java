/*
 * Builds DonationRepository instances from two Providers, the shape Dagger's Factory interface
 * expects. get reads both providers on every call and hands their values to newInstance, so each
 * call yields a new repository; create only wraps the providers, and newInstance skips them.
 */
package org.aldenex.denario.screen.donation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class DonationRepository_Factory implements Factory<DonationRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public DonationRepository_Factory(Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  @Override
  public DonationRepository get() {
    // Provider values are fetched at call time, not when the factory is built.
    return newInstance(endPointHelperProvider.get(), mPreferencesHelperProvider.get());
  }

  public static DonationRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new DonationRepository_Factory(endPointHelperProvider, mPreferencesHelperProvider);
  }

  public static DonationRepository newInstance(EndPointHelper endPointHelper,
      PreferencesHelper mPreferencesHelper) {
    return new DonationRepository(endPointHelper, mPreferencesHelper);
  }
}
