/*
 * Sets the mPresenter of a SearchActivity: injectMembers takes one presenter from the stored
 * Provider per call and passes it to injectMPresenter, which can also be called directly with a
 * presenter already at hand.
 */
package org.aldenex.denario.screen.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.Presenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.Presenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call asks the provider again; whether that yields a new or the same presenter depends
    // on how the presenter is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SearchActivity instance, SearchContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
