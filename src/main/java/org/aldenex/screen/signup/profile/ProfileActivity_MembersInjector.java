/*
 * Sets ProfileActivity's presenter: injectMembers asks the provider for a presenter and assigns it
 * to the activity's presenter field directly, so that field must be reachable from this package.
 */
package org.aldenex.screen.signup.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileContract.Presenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each injection overwrites the field with whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileActivity instance, ProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
