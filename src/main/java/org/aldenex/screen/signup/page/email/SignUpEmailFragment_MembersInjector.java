/*
 * Sets the presenter field of a SignUpEmailFragment from a Provider of
 * SignUpEmailContract.Presenter. Each injectMembers call takes a fresh value from the provider and
 * hands it to injectPresenter, which can also be called directly with a ready presenter. The
 * direct field assignment needs the fragment's field to be visible from this package.
 */
package org.aldenex.screen.signup.page.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEmailFragment_MembersInjector implements MembersInjector<SignUpEmailFragment> {
  private final Provider<SignUpEmailContract.Presenter> presenterProvider;

  public SignUpEmailFragment_MembersInjector(Provider<SignUpEmailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpEmailFragment> create(
      Provider<SignUpEmailContract.Presenter> presenterProvider) {
    return new SignUpEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpEmailFragment instance, SignUpEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
