/*
 * Constructs SearchCountryPresenter through its constructor, taking the repository from a provider
 * on each get() call.
 */
package org.aldenex.screen.searchcountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCountryPresenter_Factory implements Factory<SearchCountryPresenter> {
  private final Provider<SearchCountryContract.Repository> repositoryProvider;

  public SearchCountryPresenter_Factory(
      Provider<SearchCountryContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCountryPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchCountryPresenter_Factory create(
      Provider<SearchCountryContract.Repository> repositoryProvider) {
    return new SearchCountryPresenter_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider so a caller that already holds a repository can build a presenter
   * directly. Each call returns a new instance.
   */
  public static SearchCountryPresenter newInstance(SearchCountryContract.Repository repository) {
    return new SearchCountryPresenter(repository);
  }
}
