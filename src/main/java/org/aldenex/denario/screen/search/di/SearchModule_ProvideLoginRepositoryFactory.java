/*
 * Provider that builds the search repository on demand. get() fetches an EndPointHelper and hands
 * it through the static helper to SearchModule.provideLoginRepository, which rejects a null
 * result.
 */
package org.aldenex.denario.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.search.SearchContract;

public final class SearchModule_ProvideLoginRepositoryFactory implements Factory<SearchContract.Repository> {
  private final SearchModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public SearchModule_ProvideLoginRepositoryFactory(SearchModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  /**
   * Keeps no instance, so each call builds through the module again.
   */
  @Override
  public SearchContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static SearchModule_ProvideLoginRepositoryFactory create(SearchModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new SearchModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static SearchContract.Repository provideLoginRepository(SearchModule instance,
      EndPointHelper endPointHelper) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
