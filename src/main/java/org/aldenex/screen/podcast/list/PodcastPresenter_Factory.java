/*
 * Builds PodcastPresenter instances from a repository provider and a scheduler provider.
 */
package org.aldenex.screen.podcast.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;

public final class PodcastPresenter_Factory implements Factory<PodcastPresenter> {
  private final Provider<PodcastContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PodcastPresenter_Factory(
      Provider<PodcastContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PodcastPresenter get() {
    // Each call asks both providers again and builds a new presenter. Whether the dependencies are
    // shared depends on the providers passed in.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PodcastPresenter_Factory create(
      Provider<PodcastContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PodcastPresenter_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the presenter directly from given dependencies and skips the providers.
   */
  public static PodcastPresenter newInstance(
      PodcastContract.Repository repository, BaseScheduler scheduler) {
    return new PodcastPresenter(repository, scheduler);
  }
}
