/*
 * Sets the activity's injected presenter field. The provider supplied at creation is asked for a
 * presenter on each injectMembers call, and the static injectMPresenter assigns it.
 */
package org.aldenex.denario.screen.creditcard.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardRegisterActivity_MembersInjector
  implements MembersInjector<CreditCardRegisterActivity> {
  private final Provider<CreditCardRegisterContract.Presenter> mPresenterProvider;

  public CreditCardRegisterActivity_MembersInjector(
      Provider<CreditCardRegisterContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditCardRegisterActivity> create(
      Provider<CreditCardRegisterContract.Presenter> mPresenterProvider) {
    return new CreditCardRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardRegisterActivity instance) {
    // Each call takes a fresh value from the provider, so what the activity gets depends on that
    // provider's scoping.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CreditCardRegisterActivity instance,
      CreditCardRegisterContract.Presenter mPresenter) {
    // A direct field write, which is why the activity's mPresenter field must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
