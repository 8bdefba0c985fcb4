/*
 * Supplies the sign-up email page's repository: get() takes one endpoint helper and one
 * preferences helper from their providers and passes both to the module's provideRepository, whose
 * result must not be null.
 */
package org.aldenex.screen.signup.page.email.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.page.email.SignUpEmailContract;

public final class SignUpEmailModule_ProvideRepositoryFactory implements Factory<SignUpEmailContract.Repository> {
  private final SignUpEmailModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpEmailModule_ProvideRepositoryFactory(
      SignUpEmailModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SignUpEmailContract.Repository get() {
    // Arguments are evaluated left to right, so the endpoint helper is requested before the
    // preferences helper, and both providers are asked again on every call.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpEmailModule_ProvideRepositoryFactory create(
      SignUpEmailModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpEmailModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static SignUpEmailContract.Repository provideRepository(
      SignUpEmailModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // A null from the module method is turned into a NullPointerException here rather than
    // reaching whatever receives the repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
