/*
 * Builds PodcastDetailPresenter for dependency injection. get() pulls a repository and a scheduler
 * from its two providers and passes them to the constructor. create() wraps the providers, and
 * newInstance() builds straight from ready values.
 */
package org.aldenex.screen.podcast.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PodcastDetailPresenter_Factory implements Factory<PodcastDetailPresenter> {
  private final Provider<PodcastDetailContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PodcastDetailPresenter_Factory(
      Provider<PodcastDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PodcastDetailPresenter get() {
    // No caching: each call constructs a new presenter and asks both providers again.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PodcastDetailPresenter_Factory create(
      Provider<PodcastDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PodcastDetailPresenter_Factory(repositoryProvider, schedulerProvider);
  }

  public static PodcastDetailPresenter newInstance(PodcastDetailContract.Repository repository,
      BaseScheduler scheduler) {
    return new PodcastDetailPresenter(repository, scheduler);
  }
}
