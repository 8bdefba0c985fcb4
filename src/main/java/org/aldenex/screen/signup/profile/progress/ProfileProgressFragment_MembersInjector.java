/*
 * Sets ProfileProgressFragment's presenter: injectMembers takes a presenter from the provider and
 * writes it straight into the fragment's presenter field, which therefore cannot be private.
 */
package org.aldenex.screen.signup.profile.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileProgressFragment_MembersInjector implements MembersInjector<ProfileProgressFragment> {
  private final Provider<ProfileProgressContract.Presenter> presenterProvider;

  public ProfileProgressFragment_MembersInjector(Provider<ProfileProgressContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileProgressFragment> create(
      Provider<ProfileProgressContract.Presenter> presenterProvider) {
    return new ProfileProgressFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileProgressFragment instance) {
    // Injecting the same fragment twice replaces its presenter with a second provider result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileProgressFragment instance, ProfileProgressContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
