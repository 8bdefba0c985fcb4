/*
 * Factory for the scheduler binding: it needs only the module instance, and each get() calls
 * provideSchedulerProvider again. It adds a null check on the returned BaseScheduler and caches
 * nothing itself.
 */
package org.aldenex.denario.screen.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PaymentMethodModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final PaymentMethodModule module;

  public PaymentMethodModule_ProvideSchedulerProviderFactory(PaymentMethodModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static PaymentMethodModule_ProvideSchedulerProviderFactory create(PaymentMethodModule module) {
    return new PaymentMethodModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(PaymentMethodModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
