/*
 * Dagger Factory for the repository binding. It keeps the module and three providers, for the DAO,
 * the endpoint helper and the preferences helper. get() resolves them in that order and passes
 * them to the module's providePodcastAudioRepository. create() and the static method make the same
 * call for callers that already hold a module or resolved arguments.
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.podcast.detail.PodcastDetailContract;

public final class PodcastDetailModule_ProvidePodcastAudioRepositoryFactory
    implements Factory<PodcastDetailContract.Repository> {
  private final PodcastDetailModule module;

  private final Provider<PodcastDAO> podcastDAOProvider;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public PodcastDetailModule_ProvidePodcastAudioRepositoryFactory(
      PodcastDetailModule module,
      Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.podcastDAOProvider = podcastDAOProvider;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PodcastDetailContract.Repository get() {
    // Nothing is cached here; each call resolves all three providers and returns a fresh
    // repository from the module.
    return providePodcastAudioRepository(
        module,
        podcastDAOProvider.get(),
        endPointHelperProvider.get(),
        preferencesHelperProvider.get());
  }

  public static PodcastDetailModule_ProvidePodcastAudioRepositoryFactory create(
      PodcastDetailModule module,
      Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PodcastDetailModule_ProvidePodcastAudioRepositoryFactory(
        module, podcastDAOProvider, endPointHelperProvider, preferencesHelperProvider);
  }

  public static PodcastDetailContract.Repository providePodcastAudioRepository(
      PodcastDetailModule instance,
      PodcastDAO podcastDAO,
      EndPointHelper endPointHelper,
      PreferencesHelper preferencesHelper) {
    // Rejects a null result from the module with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(
        instance.providePodcastAudioRepository(podcastDAO, endPointHelper, preferencesHelper));
  }
}
