/*
 * Builds PodcastRepository instances from providers for the DAO, the endpoint helper and the
 * preferences helper. get() builds a new repository on every call, each one reading the current
 * podcast language when it is constructed. create() only stores the providers, and newInstance()
 * builds from ready values.
 */
package org.aldenex.screen.podcast.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<PodcastDAO> podcastDAOProvider;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PodcastRepository_Factory(
      Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.podcastDAOProvider = podcastDAOProvider;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PodcastRepository get() {
    // A new repository each call, with all three providers queried in constructor order: DAO,
    // endpoint helper, then preferences.
    return newInstance(
        podcastDAOProvider.get(), endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static PodcastRepository_Factory create(
      Provider<PodcastDAO> podcastDAOProvider,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PodcastRepository_Factory(
        podcastDAOProvider, endPointHelperProvider, preferencesHelperProvider);
  }

  public static PodcastRepository newInstance(
      PodcastDAO podcastDAO, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // This path skips the providers, for callers that already hold the dependencies.
    return new PodcastRepository(podcastDAO, endPointHelper, preferencesHelper);
  }
}
