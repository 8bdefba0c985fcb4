/*
 * Sets the presenter field of a SignUpAboutYouFragment from a Provider of
 * SignUpAboutYouContract.Presenter. Each injectMembers call takes a fresh value from the provider
 * and hands it to injectPresenter, which can also be called directly with a ready presenter. The
 * direct field assignment needs the fragment's presenter field to be visible from this package.
 */
package org.aldenex.screen.signup.page.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpAboutYouFragment_MembersInjector implements MembersInjector<SignUpAboutYouFragment> {
  private final Provider<SignUpAboutYouContract.Presenter> presenterProvider;

  public SignUpAboutYouFragment_MembersInjector(Provider<SignUpAboutYouContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpAboutYouFragment> create(
      Provider<SignUpAboutYouContract.Presenter> presenterProvider) {
    return new SignUpAboutYouFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpAboutYouFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpAboutYouFragment instance, SignUpAboutYouContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
