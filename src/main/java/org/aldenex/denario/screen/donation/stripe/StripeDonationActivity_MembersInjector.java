/*
 * Sets StripeDonationActivity's mPresenter field from a provider. injectMembers fetches one
 * presenter per call, and the static injectMPresenter can assign a presenter that is already
 * built. Because it writes the field directly from another class, the field must stay non-private.
 */
package org.aldenex.denario.screen.donation.stripe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeDonationActivity_MembersInjector implements MembersInjector<StripeDonationActivity> {
  private final Provider<StripeDonationContract.Presenter> mPresenterProvider;

  public StripeDonationActivity_MembersInjector(
      Provider<StripeDonationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StripeDonationActivity> create(
      Provider<StripeDonationContract.Presenter> mPresenterProvider) {
    return new StripeDonationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StripeDonationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StripeDonationActivity instance,
      StripeDonationContract.Presenter mPresenter) {
    // A plain field write with no null check, so a null presenter would only fail later, in
    // fetchData.
    instance.mPresenter = mPresenter;
  }
}
