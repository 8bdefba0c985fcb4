/*
 * Fills the presenter field of a SignUpFragment from a Provider of SignUpContract.Presenter;
 * create or the constructor keeps the provider, and injectMembers runs once per fragment.
 */
package org.aldenex.screen.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpContract.Presenter> presenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpContract.Presenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpFragment instance, SignUpContract.Presenter presenter) {
    // The field is written directly, so presenter in SignUpFragment must not be private and must
    // stay visible from this package.
    instance.presenter = presenter;
  }
}
