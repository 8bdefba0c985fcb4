/*
 * Builds the address repository on demand from an EndPointHelper and a PreferencesHelper. get()
 * pulls one of each from its providers and passes both, with the module, to the static
 * provideRepository, which delegates to the module's provideRepository. Nothing is cached here, so
 * whether repeated calls share objects depends on the providers and the module.
 */
package org.aldenex.screen.signup.page.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.page.address.SignUpAddressContract;

public final class SignUpAddressModule_ProvideRepositoryFactory implements Factory<SignUpAddressContract.Repository> {
  private final SignUpAddressModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpAddressModule_ProvideRepositoryFactory(
      SignUpAddressModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SignUpAddressContract.Repository get() {
    // Both providers are asked on every call, in the order endpoint first and preferences second.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpAddressModule_ProvideRepositoryFactory create(
      SignUpAddressModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpAddressModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static SignUpAddressContract.Repository provideRepository(
      SignUpAddressModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // A null result from the module throws here instead of reaching callers as a null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
