/*
 * Fills the presenter field of a SignUpSearchChurchActivity: injectMembers asks the provider for a
 * presenter and assigns it directly, so the field has to be visible from this package.
 */
package org.aldenex.screen.signup.page.relation.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSearchChurchActivity_MembersInjector implements MembersInjector<SignUpSearchChurchActivity> {
  private final Provider<SignUpSearchChurchContract.Presenter> presenterProvider;

  public SignUpSearchChurchActivity_MembersInjector(Provider<SignUpSearchChurchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpSearchChurchActivity> create(
      Provider<SignUpSearchChurchContract.Presenter> presenterProvider) {
    return new SignUpSearchChurchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpSearchChurchActivity instance) {
    // Each call gets a presenter from the provider and overwrites any presenter the activity
    // already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpSearchChurchActivity instance, SignUpSearchChurchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
