/*
 * Sets the activity's public presenter field from a provider. injectMembers asks the provider for
 * one presenter per call and assigns it. The static injectMPresenter does the assignment alone, so
 * it works without an injector instance.
 */
package org.aldenex.denario.screen.user.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegisterActivity_MembersInjector
    implements MembersInjector<UserRegisterActivity> {
  private final Provider<UserRegisterContract.Presenter> mPresenterProvider;

  public UserRegisterActivity_MembersInjector(
      Provider<UserRegisterContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserRegisterActivity> create(
      Provider<UserRegisterContract.Presenter> mPresenterProvider) {
    return new UserRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserRegisterActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserRegisterActivity instance,
      UserRegisterContract.Presenter mPresenter) {
    // A direct field write, so mPresenter has to stay non-private.
    instance.mPresenter = mPresenter;
  }
}
