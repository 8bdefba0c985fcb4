/*
 * Sets the presenter field of a SignUpAddressFragment from a Provider of
 * SignUpAddressContract.Presenter. Each injectMembers call takes a fresh value from the provider
 * and hands it to injectPresenter, which can also be called directly with a ready presenter. The
 * direct field assignment needs the fragment's presenter field to be visible from this package.
 */
package org.aldenex.screen.signup.page.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpAddressFragment_MembersInjector implements MembersInjector<SignUpAddressFragment> {
  private final Provider<SignUpAddressContract.Presenter> presenterProvider;

  public SignUpAddressFragment_MembersInjector(Provider<SignUpAddressContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpAddressFragment> create(
      Provider<SignUpAddressContract.Presenter> presenterProvider) {
    return new SignUpAddressFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpAddressFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpAddressFragment instance, SignUpAddressContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
