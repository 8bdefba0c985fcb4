/*
 * Returns the module's scheduler on each get() by calling provideSchedulerProvider, which rejects
 * a null result.
 */
package org.aldenex.denario.screen.user.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class UserProfileModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideSchedulerProviderFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static UserProfileModule_ProvideSchedulerProviderFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * The module method defers to InjectionScheduler, so whatever that returns passes through unless
   * it is null.
   */
  public static BaseScheduler provideSchedulerProvider(UserProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
