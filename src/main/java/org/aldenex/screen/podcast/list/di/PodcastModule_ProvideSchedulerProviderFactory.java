/*
 * Yields the scheduler source by delegating to PodcastModule.provideSchedulerProvider. It needs no
 * other providers, so the module is its only state.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PodcastModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final PodcastModule module;

  public PodcastModule_ProvideSchedulerProviderFactory(PodcastModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static PodcastModule_ProvideSchedulerProviderFactory create(PodcastModule module) {
    return new PodcastModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(PodcastModule instance) {
    // A null return from InjectionScheduler.schedulerProvider() surfaces as a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
