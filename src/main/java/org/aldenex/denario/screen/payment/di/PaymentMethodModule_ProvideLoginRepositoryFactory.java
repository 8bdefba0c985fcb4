/*
 * Factory for the module's repository binding: each get() takes an EndPointHelper from its
 * provider and passes it to PaymentMethodModule.provideLoginRepository. That module method
 * constructs a new PaymentMethodRepository on every call, and this class holds no cached instance.
 */
package org.aldenex.denario.screen.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.payment.PaymentMethodContract;

public final class PaymentMethodModule_ProvideLoginRepositoryFactory implements Factory<PaymentMethodContract.Repository> {
  private final PaymentMethodModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public PaymentMethodModule_ProvideLoginRepositoryFactory(PaymentMethodModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public PaymentMethodContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static PaymentMethodModule_ProvideLoginRepositoryFactory create(PaymentMethodModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new PaymentMethodModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static PaymentMethodContract.Repository provideLoginRepository(PaymentMethodModule instance,
      EndPointHelper endPointHelper) {
    // A null result from the module method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
