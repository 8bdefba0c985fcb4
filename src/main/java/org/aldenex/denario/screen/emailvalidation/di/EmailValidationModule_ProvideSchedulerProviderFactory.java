/*
 * Dagger factory for the scheduler binding. Each get() calls the module's provideSchedulerProvider
 * through a static helper that rejects null.
 */
package org.aldenex.denario.screen.emailvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class EmailValidationModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final EmailValidationModule module;

  public EmailValidationModule_ProvideSchedulerProviderFactory(EmailValidationModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // No caching here, so every call asks the module, and through it InjectionScheduler, again.
    return provideSchedulerProvider(module);
  }

  public static EmailValidationModule_ProvideSchedulerProviderFactory create(
      EmailValidationModule module) {
    return new EmailValidationModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(EmailValidationModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so the presenter never receives
    // a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
