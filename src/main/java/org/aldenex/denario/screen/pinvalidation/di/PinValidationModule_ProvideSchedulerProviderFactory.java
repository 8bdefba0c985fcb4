/*
 * Provider for the scheduler that wraps PinValidationModule.provideSchedulerProvider(). Each get()
 * goes through the static helper, which rejects a null result.
 */
package org.aldenex.denario.screen.pinvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PinValidationModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final PinValidationModule module;

  public PinValidationModule_ProvideSchedulerProviderFactory(PinValidationModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static PinValidationModule_ProvideSchedulerProviderFactory create(
      PinValidationModule module) {
    return new PinValidationModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(PinValidationModule instance) {
    // A null from InjectionScheduler.schedulerProvider() surfaces here as a NullPointerException
    // instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
