/*
 * Lets Dagger obtain the scheduler. get() forwards to the module's provideSchedulerProvider and
 * rejects a null result.
 */
package org.aldenex.denario.screen.creditcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class CreditCardModule_ProvideSchedulerProviderFactory
  implements Factory<BaseScheduler> {
  private final CreditCardModule module;

  public CreditCardModule_ProvideSchedulerProviderFactory(CreditCardModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static CreditCardModule_ProvideSchedulerProviderFactory create(CreditCardModule module) {
    return new CreditCardModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(CreditCardModule instance) {
    // checkNotNullFromProvides turns a null scheduler into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
