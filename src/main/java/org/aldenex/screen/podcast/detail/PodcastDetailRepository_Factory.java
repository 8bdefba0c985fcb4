/*
 * Builds PodcastDetailRepository for dependency injection. It holds providers for the DAO, the
 * endpoint helper and the preferences helper. get() resolves all three on each call and passes
 * them to newInstance(), which calls the constructor. create() only wraps the providers. Because
 * the constructor reads the podcast language from preferences, each new repository picks up the
 * language current at that moment.
 */
package org.aldenex.screen.podcast.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public final class PodcastDetailRepository_Factory implements Factory<PodcastDetailRepository> {
  private final Provider<PodcastDAO> podcastDAOProvider;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PodcastDetailRepository_Factory(Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.podcastDAOProvider = podcastDAOProvider;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PodcastDetailRepository get() {
    // A fresh repository is built each time; no instance is cached here.
    return newInstance(podcastDAOProvider.get(), endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static PodcastDetailRepository_Factory create(Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PodcastDetailRepository_Factory(podcastDAOProvider, endPointHelperProvider, preferencesHelperProvider);
  }

  public static PodcastDetailRepository newInstance(PodcastDAO podcastDAO,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    return new PodcastDetailRepository(podcastDAO, endPointHelper, preferencesHelper);
  }
}
