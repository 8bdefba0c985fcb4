/*
 * Builds PodcastDAO on request by taking the database from its provider and passing it to
 * PodcastModule.providePodcastDAO.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public final class PodcastModule_ProvidePodcastDAOFactory implements Factory<PodcastDAO> {
  private final PodcastModule module;

  private final Provider<UniversalDB> universalDBProvider;

  public PodcastModule_ProvidePodcastDAOFactory(PodcastModule module,
      Provider<UniversalDB> universalDBProvider) {
    this.module = module;
    this.universalDBProvider = universalDBProvider;
  }

  @Override
  public PodcastDAO get() {
    // The database is fetched from its provider on each get() call, not when the factory is
    // constructed, so resolving it is deferred until a DAO is actually needed.
    return providePodcastDAO(module, universalDBProvider.get());
  }

  public static PodcastModule_ProvidePodcastDAOFactory create(PodcastModule module,
      Provider<UniversalDB> universalDBProvider) {
    return new PodcastModule_ProvidePodcastDAOFactory(module, universalDBProvider);
  }

  public static PodcastDAO providePodcastDAO(PodcastModule instance, UniversalDB universalDB) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so callers can rely on receiving a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDAO(universalDB));
  }
}
