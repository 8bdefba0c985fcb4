/*
 * Fills DonationActivity's public mPresenter field from a Provider. injectMembers asks the
 * provider for a value on every call and hands it to the static injectMPresenter, which performs
 * the assignment.
 */
package org.aldenex.denario.screen.donation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationActivity_MembersInjector implements MembersInjector<DonationActivity> {
  private final Provider<DonationContract.Presenter> mPresenterProvider;

  public DonationActivity_MembersInjector(Provider<DonationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<DonationActivity> create(
      Provider<DonationContract.Presenter> mPresenterProvider) {
    return new DonationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DonationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DonationActivity instance, DonationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
