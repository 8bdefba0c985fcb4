/*
 * Sets the activity's mPresenter field from a presenter provider. injectMembers asks the provider
 * for a presenter on each call and assigns it through the static injectMPresenter, which can write
 * the field directly because it is public.
 */
package org.aldenex.denario.screen.creditcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardActivity_MembersInjector implements MembersInjector<CreditCardActivity> {
  private final Provider<CreditCardContract.Presenter> mPresenterProvider;

  public CreditCardActivity_MembersInjector(
      Provider<CreditCardContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditCardActivity> create(
      Provider<CreditCardContract.Presenter> mPresenterProvider) {
    return new CreditCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreditCardActivity instance,
      CreditCardContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
