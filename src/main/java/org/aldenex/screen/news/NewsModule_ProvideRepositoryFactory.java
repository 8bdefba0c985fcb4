/*
 * Dagger factory for the news repository: each get call resolves the endpoint helper Provider and
 * then the preferences helper Provider, and the static provideRepository passes both to
 * NewsModule.provideRepository and rejects a null return.
 */
package org.aldenex.screen.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class NewsModule_ProvideRepositoryFactory implements Factory<NewsContract.Repository> {
  private final NewsModule module;

  /**
   * Queried on every get call rather than once, so whether a helper instance is reused depends on
   * how this provider is scoped.
   */
  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NewsModule_ProvideRepositoryFactory(
      NewsModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NewsContract.Repository get() {
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Only stores its arguments; no provider is called until get runs.
   */
  public static NewsModule_ProvideRepositoryFactory create(
      NewsModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NewsModule_ProvideRepositoryFactory(
        module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static NewsContract.Repository provideRepository(
      NewsModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
