/*
 * Supplies a BaseScheduler from the held SignUpDonateModule via provideSchedulerProvider; get and
 * the static method give the same result, and a null from the module is refused.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class SignUpDonateModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SignUpDonateModule module;

  public SignUpDonateModule_ProvideSchedulerProviderFactory(SignUpDonateModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static SignUpDonateModule_ProvideSchedulerProviderFactory create(
      SignUpDonateModule module) {
    return new SignUpDonateModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SignUpDonateModule instance) {
    // A null from the module method ends here in a NullPointerException instead of reaching the
    // code that receives the scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
