/*
 * Supplies the BaseScheduler binding by calling the module's provideSchedulerProvider on every
 * get(). It takes no inputs beyond the module and keeps no cached result.
 */
package org.aldenex.denario.screen.creditcard.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class CreditCardRegisterModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
    private final CreditCardRegisterModule module;

    public CreditCardRegisterModule_ProvideSchedulerProviderFactory(CreditCardRegisterModule module)   {

        this.module = module;
    }

    @Override
    public BaseScheduler get() {
        return provideSchedulerProvider(module);
    }

    public static CreditCardRegisterModule_ProvideSchedulerProviderFactory create(CreditCardRegisterModule module)
    {
        return new CreditCardRegisterModule_ProvideSchedulerProviderFactory(module);
    }

    public static BaseScheduler provideSchedulerProvider(CreditCardRegisterModule instance) {
        // Throws a NullPointerException if the scheduler lookup returns null, so the presenter
        // never receives a null scheduler.
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
    }
}
