/*
 * Supplies a BaseScheduler taken from the held SignUpModule via provideSchedulerProvider; get and
 * the static method return the same thing, and null is refused.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class SignUpModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SignUpModule module;

  public SignUpModule_ProvideSchedulerProviderFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // Each call goes back to the module, which alone decides whether schedulers are shared.
    return provideSchedulerProvider(module);
  }

  public static SignUpModule_ProvideSchedulerProviderFactory create(SignUpModule module) {
    return new SignUpModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SignUpModule instance) {
    // A null scheduler from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
