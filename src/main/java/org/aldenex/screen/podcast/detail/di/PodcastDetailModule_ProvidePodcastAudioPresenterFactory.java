/*
 * Dagger Factory for the presenter binding. It holds the module and the providers for the
 * repository and the scheduler, and each get() resolves both and hands them to the module's
 * provider method. The static create() and providePodcastAudioPresenter let callers build the
 * factory or call the binding directly.
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.screen.podcast.detail.PodcastDetailContract;

public final class PodcastDetailModule_ProvidePodcastAudioPresenterFactory
    implements Factory<PodcastDetailContract.Presenter> {
  private final PodcastDetailModule module;

  private final Provider<PodcastDetailContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PodcastDetailModule_ProvidePodcastAudioPresenterFactory(
      PodcastDetailModule module,
      Provider<PodcastDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Keeps no instance of its own, so every call resolves both providers and builds a new
   * presenter.
   */
  @Override
  public PodcastDetailContract.Presenter get() {
    return providePodcastAudioPresenter(
        module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static PodcastDetailModule_ProvidePodcastAudioPresenterFactory create(
      PodcastDetailModule module,
      Provider<PodcastDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PodcastDetailModule_ProvidePodcastAudioPresenterFactory(
        module, repositoryProvider, schedulerProvider);
  }

  public static PodcastDetailContract.Presenter providePodcastAudioPresenter(
      PodcastDetailModule instance,
      PodcastDetailContract.Repository repository,
      BaseScheduler scheduler) {
    // A null returned by the module method throws a NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.providePodcastAudioPresenter(repository, scheduler));
  }
}
