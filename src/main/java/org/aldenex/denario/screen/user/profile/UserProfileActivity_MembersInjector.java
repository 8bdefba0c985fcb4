/*
 * Fills the presenter field of a UserProfileActivity: create or the constructor keeps a Provider,
 * and each injectMembers call reads one presenter from it and stores it through injectMPresenter.
 */
package org.aldenex.denario.screen.user.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfileContract.Presenter> mPresenterProvider;

  public UserProfileActivity_MembersInjector(Provider<UserProfileContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<UserProfileContract.Presenter> mPresenterProvider) {
    return new UserProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UserProfileActivity instance, UserProfileContract.Presenter mPresenter) {
    // A plain field write with no check, so whatever presenter is passed here, null included, is
    // stored as is.
    instance.mPresenter = mPresenter;
  }
}
