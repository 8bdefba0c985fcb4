/*
 * Supplies the repository to Dagger. It reads an EndPointHelper from its provider and hands it to
 * the module's provideLoginRepository, which wraps it in a new CreditCardRegisterRepository. get()
 * is the graph's entry point, and the static method does the same step for a helper already in
 * hand.
 */
package org.aldenex.denario.screen.creditcard.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterContract;

public final class CreditCardRegisterModule_ProvideLoginRepositoryFactory implements Factory<CreditCardRegisterContract.Repository> {
    private final CreditCardRegisterModule module;
    private final Provider<EndPointHelper> endPointHelperProvider;

    public CreditCardRegisterModule_ProvideLoginRepositoryFactory(CreditCardRegisterModule module,
                                                                  Provider<EndPointHelper> endPointHelperProvider) {

        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
    }

    @Override
    public CreditCardRegisterContract.Repository get() {
        // The helper provider is read on every call, and each call yields a new repository because
        // this class keeps no instance.
        return provideLoginRepository(module, endPointHelperProvider.get());
    }

    public static CreditCardRegisterModule_ProvideLoginRepositoryFactory create(CreditCardRegisterModule module,
                                                                                Provider<EndPointHelper> endPointHelperProvider) {

        // Stores the provider without calling it, so no EndPointHelper is requested at creation
        // time.
        return new CreditCardRegisterModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
    }

    public static CreditCardRegisterContract.Repository provideLoginRepository(CreditCardRegisterModule instance, EndPointHelper endPointHelper) {
        // A null from the module method fails here with a NullPointerException instead of reaching
        // the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
    }
}
