/*
 * Dagger factory for the scheduler binding. Each get() calls the module's provideSchedulerProvider
 * through a static null-checking helper. The module method takes no arguments, so the factory
 * needs no providers.
 */
package org.aldenex.denario.screen.user.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

/**
 * Supplies BaseScheduler through UserAddressModule.provideSchedulerProvider, once per get().
 */
public final class UserAddressModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  /**
   * The module instance the static helper is invoked on; it is the factory's only state.
   */
  private final UserAddressModule module;

  public UserAddressModule_ProvideSchedulerProviderFactory(UserAddressModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static UserAddressModule_ProvideSchedulerProviderFactory create(UserAddressModule module) {
    return new UserAddressModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(UserAddressModule instance) {
    // A null scheduler from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
