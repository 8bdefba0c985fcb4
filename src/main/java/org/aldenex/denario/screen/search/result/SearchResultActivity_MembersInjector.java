/*
 * Puts a presenter into SearchResultActivity's mPresenter field. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and assigns it through the static
 * injectMPresenter. The field is assigned directly, so it must stay public.
 */
package org.aldenex.denario.screen.search.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultContract.Presenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<SearchResultContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<SearchResultContract.Presenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Calls get() once per injection, so each activity instance receives whatever instance the
    // Provider gives at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchResultActivity instance, SearchResultContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
