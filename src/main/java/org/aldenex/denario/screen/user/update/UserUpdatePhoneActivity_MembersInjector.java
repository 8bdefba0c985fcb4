/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and hands it to injectMPresenter, which writes the field directly.
 */
package org.aldenex.denario.screen.user.update;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUpdatePhoneActivity_MembersInjector implements MembersInjector<UserUpdatePhoneActivity> {
  private final Provider<UserUpdatePhoneContract.Presenter> mPresenterProvider;

  public UserUpdatePhoneActivity_MembersInjector(
      Provider<UserUpdatePhoneContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserUpdatePhoneActivity> create(
      Provider<UserUpdatePhoneContract.Presenter> mPresenterProvider) {
    return new UserUpdatePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserUpdatePhoneActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserUpdatePhoneActivity instance,
      UserUpdatePhoneContract.Presenter mPresenter) {
    // This is a plain field assignment, so mPresenter in the activity cannot be private.
    instance.mPresenter = mPresenter;
  }
}
