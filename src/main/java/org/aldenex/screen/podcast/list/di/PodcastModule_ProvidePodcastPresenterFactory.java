/*
 * Produces the podcast list presenter by resolving the repository and scheduler providers and
 * handing both to PodcastModule.providePodcastPresenter. Instances are made through create() or
 * the constructor. The static providePodcastPresenter lets callers that already hold both
 * dependencies skip the providers.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.screen.podcast.list.PodcastContract;

public final class PodcastModule_ProvidePodcastPresenterFactory implements Factory<PodcastContract.Presenter> {
  private final PodcastModule module;

  private final Provider<PodcastContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PodcastModule_ProvidePodcastPresenterFactory(PodcastModule module,
      Provider<PodcastContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PodcastContract.Presenter get() {
    // Both providers are resolved in argument order, repository first, on every call. This class
    // keeps no instance, so each call returns whatever the module method builds.
    return providePodcastPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static PodcastModule_ProvidePodcastPresenterFactory create(PodcastModule module,
      Provider<PodcastContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PodcastModule_ProvidePodcastPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static PodcastContract.Presenter providePodcastPresenter(PodcastModule instance,
      PodcastContract.Repository repository, BaseScheduler scheduler) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastPresenter(repository, scheduler));
  }
}
