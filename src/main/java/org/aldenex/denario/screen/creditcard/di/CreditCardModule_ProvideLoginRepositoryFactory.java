/*
 * Lets Dagger obtain the credit card repository. get() takes an EndPointHelper from its provider
 * and passes it to the module's provideLoginRepository. The static method serves callers that
 * already hold the helper.
 */
package org.aldenex.denario.screen.creditcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.creditcard.CreditCardContract;

public final class CreditCardModule_ProvideLoginRepositoryFactory
  implements Factory<CreditCardContract.Repository> {
  private final CreditCardModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public CreditCardModule_ProvideLoginRepositoryFactory(CreditCardModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public CreditCardContract.Repository get() {
    // The helper is fetched on each call, just before the module builds the repository.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static CreditCardModule_ProvideLoginRepositoryFactory create(CreditCardModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new CreditCardModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static CreditCardContract.Repository provideLoginRepository(CreditCardModule instance,
      EndPointHelper endPointHelper) {
    // A null result from the module method throws here instead of being handed on to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
