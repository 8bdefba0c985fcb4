/*
 * Dagger factory that builds the search-result repository. get() takes an EndPointHelper from its
 * provider and passes it, with the module, to the static provideLoginRepository, which calls
 * SearchResultModule.provideLoginRepository and rejects null.
 */
package org.aldenex.denario.screen.search.result.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.search.result.SearchResultContract;

public final class SearchResultModule_ProvideLoginRepositoryFactory implements Factory<SearchResultContract.Repository> {
  private final SearchResultModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public SearchResultModule_ProvideLoginRepositoryFactory(
      SearchResultModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public SearchResultContract.Repository get() {
    // Every call builds a new repository, and the endpoint helper is fetched fresh from its
    // provider each time.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static SearchResultModule_ProvideLoginRepositoryFactory create(
      SearchResultModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new SearchResultModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static SearchResultContract.Repository provideLoginRepository(
      SearchResultModule instance, EndPointHelper endPointHelper) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginRepository(endPointHelper));
  }
}
