/*
 * Dagger members injector that sets DonationHistoricFragment.mPresenter from a provider. It writes
 * the field directly, so that field cannot be private.
 */
package org.aldenex.denario.screen.donation.historic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationHistoricFragment_MembersInjector implements MembersInjector<DonationHistoricFragment> {
  private final Provider<DonationHistoricContract.Presenter> mPresenterProvider;

  public DonationHistoricFragment_MembersInjector(
      Provider<DonationHistoricContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DonationHistoricFragment> create(
      Provider<DonationHistoricContract.Presenter> mPresenterProvider) {
    return new DonationHistoricFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DonationHistoricFragment instance) {
    // Calls provider.get() once per injection, so repeated injections receive whatever the
    // provider returns each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DonationHistoricFragment instance,
      DonationHistoricContract.Presenter mPresenter) {
    // A plain field assignment with no null check on the presenter.
    instance.mPresenter = mPresenter;
  }
}
