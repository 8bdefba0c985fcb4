/*
 * Supplies the presenter to Dagger. It pulls a repository and a scheduler from their providers and
 * passes them to the module's provideLoginPresenter method. The instance method get() serves the
 * component graph. The static provideLoginPresenter runs the same construction with values already
 * in hand. Each call builds a new presenter through the module's new expression, and this class
 * itself caches nothing.
 */
package org.aldenex.denario.screen.creditcard.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterContract;

public final class CreditCardRegisterModule_ProvideLoginPresenterFactory implements Factory<CreditCardRegisterContract.Presenter> {
    private final CreditCardRegisterModule module;
    private final Provider<CreditCardRegisterContract.Repository> repositoryProvider;
    private final Provider<BaseScheduler> schedulerProvider;

    public CreditCardRegisterModule_ProvideLoginPresenterFactory(CreditCardRegisterModule module,
                                                                 Provider<CreditCardRegisterContract.Repository> repositoryProvider,
                                                                 Provider<BaseScheduler> schedulerProvider)   {

        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CreditCardRegisterContract.Presenter get() {
        // Both providers are read on every call, so the inputs follow whatever scoping those
        // providers apply.
        return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
    }

    /**
     * Equivalent to the constructor. It only stores the providers without calling them, so nothing
     * is built until get().
     */
    public static CreditCardRegisterModule_ProvideLoginPresenterFactory create(CreditCardRegisterModule module,
                    Provider<CreditCardRegisterContract.Repository> repositoryProvider, Provider<BaseScheduler> schedulerProvider) {

        return new CreditCardRegisterModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
    }

    public static CreditCardRegisterContract.Presenter provideLoginPresenter(CreditCardRegisterModule instance,
                                                                             CreditCardRegisterContract.Repository repository,
                                                                             BaseScheduler scheduler) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
    }
}
