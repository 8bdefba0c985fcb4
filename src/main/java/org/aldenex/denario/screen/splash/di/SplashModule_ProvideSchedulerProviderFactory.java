/*
 * Produces the BaseScheduler by delegating each get() to SplashModule.provideSchedulerProvider on
 * the held module, with nothing cached.
 */
package org.aldenex.denario.screen.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SplashModule module;

  public SplashModule_ProvideSchedulerProviderFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static SplashModule_ProvideSchedulerProviderFactory create(SplashModule module) {
    return new SplashModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SplashModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if InjectionScheduler hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
