/*
 * Supplies the profile screen's repository: get() takes an endpoint helper and a preferences
 * helper from their providers and passes both to ProfileModule.provideRepository, while the static
 * provideRepository does the same for helpers the caller already holds.
 */
package org.aldenex.screen.signup.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.profile.ProfileContract;

public final class ProfileModule_ProvideRepositoryFactory implements Factory<ProfileContract.Repository> {
  private final ProfileModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ProfileModule_ProvideRepositoryFactory(
      ProfileModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ProfileContract.Repository get() {
    // Both helper providers are asked on every call, endpoint helper first, and no repository is
    // cached here.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static ProfileModule_ProvideRepositoryFactory create(
      ProfileModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ProfileModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static ProfileContract.Repository provideRepository(
      ProfileModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
