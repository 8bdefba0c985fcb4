/*
 * Puts a presenter taken from a Provider into the presenter field of a SignUpDonateFragment; a
 * caller builds the injector with create or the constructor, then calls injectMembers for each
 * fragment.
 */
package org.aldenex.screen.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpDonateFragment_MembersInjector implements MembersInjector<SignUpDonateFragment> {
  private final Provider<SignUpContract.Presenter> presenterProvider;

  public SignUpDonateFragment_MembersInjector(Provider<SignUpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpDonateFragment> create(
      Provider<SignUpContract.Presenter> presenterProvider) {
    return new SignUpDonateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpDonateFragment instance) {
    // The provider is asked again on every call, so whether two fragments share a presenter
    // depends only on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpDonateFragment instance,
      SignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
