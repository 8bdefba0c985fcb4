/*
 * Supplies SearchCountryContract.Presenter by passing the provided repository to
 * SearchCountryModule.providePresenter, so the binding is for the contract interface rather than
 * the concrete presenter class. The static providePresenter is the shared path for get() and for
 * callers that already have a repository in hand.
 */
package org.aldenex.screen.searchcountry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.searchcountry.SearchCountryContract;

public final class SearchCountryModule_ProvidePresenterFactory implements Factory<SearchCountryContract.Presenter> {
  private final SearchCountryModule module;

  private final Provider<SearchCountryContract.Repository> repositoryProvider;

  public SearchCountryModule_ProvidePresenterFactory(SearchCountryModule module,
      Provider<SearchCountryContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCountryContract.Presenter get() {
    // The repository is requested only when a presenter is, not when this factory is created.
    return providePresenter(module, repositoryProvider.get());
  }

  public static SearchCountryModule_ProvidePresenterFactory create(SearchCountryModule module,
      Provider<SearchCountryContract.Repository> repositoryProvider) {
    return new SearchCountryModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SearchCountryContract.Presenter providePresenter(SearchCountryModule instance,
      SearchCountryContract.Repository repository) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
