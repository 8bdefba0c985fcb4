/*
 * Gives out the More screen's scheduler by calling MoreModule.provideSchedulerProvider on each
 * get(), rejecting a null result through Dagger's Preconditions.
 */
package org.aldenex.denario.screen.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class MoreModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final MoreModule module;

  public MoreModule_ProvideSchedulerProviderFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static MoreModule_ProvideSchedulerProviderFactory create(MoreModule module) {
    return new MoreModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null, so injected BaseScheduler fields
   * are never null.
   */
  public static BaseScheduler provideSchedulerProvider(MoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
