/*
 * Dagger Factory for the BaseScheduler binding. It has no dependencies, so it keeps only the
 * module and calls its provideSchedulerProvider on every get().
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PodcastDetailModule_ProvideSchedulerProviderFactory
    implements Factory<BaseScheduler> {
  private final PodcastDetailModule module;

  public PodcastDetailModule_ProvideSchedulerProviderFactory(PodcastDetailModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static PodcastDetailModule_ProvideSchedulerProviderFactory create(
      PodcastDetailModule module) {
    return new PodcastDetailModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(PodcastDetailModule instance) {
    // Throws a NullPointerException if the module hands back a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
