/*
 * Supplies the scheduler binding by calling the module's provideSchedulerProvider on each get(),
 * with no dependencies of its own. The static form works without a factory instance and rejects a
 * null result.
 */
package org.aldenex.denario.screen.user.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class UserRegisterModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final UserRegisterModule module;

  public UserRegisterModule_ProvideSchedulerProviderFactory(UserRegisterModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static UserRegisterModule_ProvideSchedulerProviderFactory create(UserRegisterModule module) {
    return new UserRegisterModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(UserRegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
