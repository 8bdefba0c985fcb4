/*
 * Gives a HomeActivity its presenter: the Provider kept at construction is asked for a presenter
 * on each injectMembers call, and the static injectMPresenter writes that presenter into the
 * activity's mPresenter field.
 */
package org.aldenex.denario.screen.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeContract.Presenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeContract.Presenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HomeActivity instance, HomeContract.Presenter mPresenter) {
    // The field is written directly, so mPresenter in HomeActivity has to stay non-private and
    // visible within this package.
    instance.mPresenter = mPresenter;
  }
}
