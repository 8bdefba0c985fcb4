/*
 * Sets UserAddressActivity's injected presenter. injectMembers takes a presenter from the provider
 * held since construction and writes it directly to the public mPresenter field through the static
 * injectMPresenter. Callers that already hold a presenter can use injectMPresenter directly.
 */
package org.aldenex.denario.screen.user.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
  private final Provider<UserAddressContract.Presenter> mPresenterProvider;

  public UserAddressActivity_MembersInjector(
      Provider<UserAddressContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAddressActivity> create(
      Provider<UserAddressContract.Presenter> mPresenterProvider) {
    return new UserAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UserAddressActivity instance, UserAddressContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
