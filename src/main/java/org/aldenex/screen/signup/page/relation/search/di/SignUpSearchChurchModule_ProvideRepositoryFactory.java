/*
 * Supplies the church-search screen's repository: get() pulls an endpoint helper from its provider
 * and passes it to SignUpSearchChurchModule.provideRepository. Unlike the other sign-up repository
 * factories here, it takes no preferences helper.
 */
package org.aldenex.screen.signup.page.relation.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchContract;

public final class SignUpSearchChurchModule_ProvideRepositoryFactory implements Factory<SignUpSearchChurchContract.Repository> {
  private final SignUpSearchChurchModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public SignUpSearchChurchModule_ProvideRepositoryFactory(
      SignUpSearchChurchModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public SignUpSearchChurchContract.Repository get() {
    // The endpoint helper provider is asked on every call, and the resulting repository is not
    // kept by this factory.
    return provideRepository(module, endPointHelperProvider.get());
  }

  public static SignUpSearchChurchModule_ProvideRepositoryFactory create(
      SignUpSearchChurchModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new SignUpSearchChurchModule_ProvideRepositoryFactory(module, endPointHelperProvider);
  }

  public static SignUpSearchChurchContract.Repository provideRepository(
      SignUpSearchChurchModule instance, EndPointHelper endPointHelper) {
    // A null repository from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper));
  }
}
