/*
 * Dagger Factory for the PodcastDAO binding. get() resolves UniversalDB from its provider and asks
 * the module for the DAO, which the module takes from universalDB.podcastDAO().
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public final class PodcastDetailModule_ProvidePodcastDAOFactory
    implements Factory<PodcastDAO> {
  private final PodcastDetailModule module;

  private final Provider<UniversalDB> universalDBProvider;

  public PodcastDetailModule_ProvidePodcastDAOFactory(
      PodcastDetailModule module, Provider<UniversalDB> universalDBProvider) {
    this.module = module;
    this.universalDBProvider = universalDBProvider;
  }

  @Override
  public PodcastDAO get() {
    // Holds no instance, so each call goes to the provider and the module again.
    return providePodcastDAO(module, universalDBProvider.get());
  }

  public static PodcastDetailModule_ProvidePodcastDAOFactory create(
      PodcastDetailModule module, Provider<UniversalDB> universalDBProvider) {
    return new PodcastDetailModule_ProvidePodcastDAOFactory(module, universalDBProvider);
  }

  public static PodcastDAO providePodcastDAO(
      PodcastDetailModule instance, UniversalDB universalDB) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDAO(universalDB));
  }
}
