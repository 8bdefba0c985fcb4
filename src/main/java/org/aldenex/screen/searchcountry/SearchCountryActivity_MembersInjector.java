/*
 * Completes SearchCountryActivity after it is constructed by assigning its presenter field from
 * the presenter provider. injectMembers fetches the presenter, and the static injectPresenter
 * performs the write.
 */
package org.aldenex.screen.searchcountry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCountryActivity_MembersInjector implements MembersInjector<SearchCountryActivity> {
  private final Provider<SearchCountryContract.Presenter> presenterProvider;

  public SearchCountryActivity_MembersInjector(
      Provider<SearchCountryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCountryActivity> create(
      Provider<SearchCountryContract.Presenter> presenterProvider) {
    return new SearchCountryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCountryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCountryActivity instance,
      SearchCountryContract.Presenter presenter) {
    // Direct field assignment requires presenter to be non-private. The field stays null until
    // this has run, so the activity must not use it before injection.
    instance.presenter = presenter;
  }
}
