/*
 * Assigns the photo sign-up fragment's presenter: injectMembers asks the provider for one and
 * writes it into the fragment's presenter field, which must be reachable from this package.
 */
package org.aldenex.screen.signup.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPhotoFragment_MembersInjector implements MembersInjector<SignUpPhotoFragment> {
  private final Provider<SignUpPhotoContract.Presenter> presenterProvider;

  public SignUpPhotoFragment_MembersInjector(Provider<SignUpPhotoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpPhotoFragment> create(
      Provider<SignUpPhotoContract.Presenter> presenterProvider) {
    return new SignUpPhotoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpPhotoFragment instance) {
    // Calling this again replaces the fragment's presenter with a new provider result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpPhotoFragment instance, SignUpPhotoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
