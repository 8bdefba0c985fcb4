/*
 * Wraps FeedInstituteModule's scheduler binding as a Dagger Factory that needs no other
 * dependencies, only the module itself.
 */
package org.aldenex.denario.screen.institute.feed.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class FeedInstituteModule_ProvideSchedulerProviderFactory
    implements Factory<BaseScheduler> {
  private final FeedInstituteModule module;

  public FeedInstituteModule_ProvideSchedulerProviderFactory(FeedInstituteModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // Nothing is cached here: every get calls the module method again.
    return provideSchedulerProvider(module);
  }

  public static FeedInstituteModule_ProvideSchedulerProviderFactory create(
      FeedInstituteModule module) {
    return new FeedInstituteModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(FeedInstituteModule instance) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
