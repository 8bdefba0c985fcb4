/*
 * Supplies a BaseScheduler by calling the module's provideSchedulerProvider on every get, with no
 * caching. As a result, each injection point that needs a scheduler goes through
 * InjectionScheduler again.
 */
package org.aldenex.denario.screen.user.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUpdatePhoneModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final UserUpdatePhoneModule module;

  public UserUpdatePhoneModule_ProvideSchedulerProviderFactory(UserUpdatePhoneModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static UserUpdatePhoneModule_ProvideSchedulerProviderFactory create(
      UserUpdatePhoneModule module) {
    return new UserUpdatePhoneModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(UserUpdatePhoneModule instance) {
    // A null scheduler returned by the module causes a NullPointerException here instead of being
    // injected into the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
