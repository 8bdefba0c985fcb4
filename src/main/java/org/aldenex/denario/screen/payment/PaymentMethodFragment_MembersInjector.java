/*
 * Sets the payment fragment's presenter field. injectMembers takes one presenter from the stored
 * provider and writes it through the static helper, which is also usable on its own with a
 * supplied value.
 */
package org.aldenex.denario.screen.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentMethodContract.Presenter> mPresenterProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentMethodContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodContract.Presenter> mPresenterProvider) {
    return new PaymentMethodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Asks the provider again on every injection, so injecting the same fragment twice may replace
    // its presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaymentMethodFragment instance,
      PaymentMethodContract.Presenter mPresenter) {
    // Writes the field directly, which needs mPresenter to stay public.
    instance.mPresenter = mPresenter;
  }
}
