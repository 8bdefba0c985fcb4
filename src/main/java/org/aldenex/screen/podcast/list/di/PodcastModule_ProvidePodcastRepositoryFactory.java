/*
 * Creates the podcast list repository from three dependencies (the DAO, the endpoint helper and
 * the preferences helper) by resolving each provider and calling
 * PodcastModule.providePodcastRepository. get() resolves the providers afresh on each call and
 * delegates to the static providePodcastRepository, which also serves callers that hold the
 * dependencies directly.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.podcast.list.PodcastContract;

public final class PodcastModule_ProvidePodcastRepositoryFactory implements Factory<PodcastContract.Repository> {
  private final PodcastModule module;

  /**
   * The DAO provider is only asked for a value inside get(), never in the constructor.
   */
  private final Provider<PodcastDAO> podcastDAOProvider;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PodcastModule_ProvidePodcastRepositoryFactory(PodcastModule module,
      Provider<PodcastDAO> podcastDAOProvider, Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.podcastDAOProvider = podcastDAOProvider;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PodcastContract.Repository get() {
    // Providers are resolved in the order DAO, endpoint helper, preferences helper, matching the
    // module method's parameter order. An exception from an earlier provider stops the later ones
    // from being called.
    return providePodcastRepository(module, podcastDAOProvider.get(), endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static PodcastModule_ProvidePodcastRepositoryFactory create(PodcastModule module,
      Provider<PodcastDAO> podcastDAOProvider, Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PodcastModule_ProvidePodcastRepositoryFactory(module, podcastDAOProvider, endPointHelperProvider, preferencesHelperProvider);
  }

  public static PodcastContract.Repository providePodcastRepository(PodcastModule instance,
      PodcastDAO podcastDAO, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastRepository(podcastDAO, endPointHelper, preferencesHelper));
  }
}
