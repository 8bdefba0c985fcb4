/*
 * Dagger MembersInjector for the maintainer fragment. injectMembers takes one presenter from its
 * provider and writes it into the fragment's mPresenter field through a static helper. The helper
 * can also be called on its own with a ready presenter.
 */
package org.aldenex.denario.screen.donation.maintainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationMaintainerFragment_MembersInjector implements MembersInjector<DonationMaintainerFragment> {
  private final Provider<DonationMaintainerContract.Presenter> mPresenterProvider;

  public DonationMaintainerFragment_MembersInjector(
      Provider<DonationMaintainerContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DonationMaintainerFragment instance) {
    // Asks the provider once per injection; whether the presenter is a new object depends on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<DonationMaintainerFragment> create(
      Provider<DonationMaintainerContract.Presenter> mPresenterProvider) {
    return new DonationMaintainerFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(DonationMaintainerFragment instance,
      DonationMaintainerContract.Presenter mPresenter) {
    // Writes the field directly, so mPresenter must stay accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
