/*
 * Fills the activity's public mPresenter field. injectMembers pulls a presenter from the provider
 * on each call and assigns it through the static helper. That direct assignment works only because
 * the field is not private, and the helper lets an injection path that already holds a presenter
 * set it without a provider.
 */
package org.aldenex.denario.screen.pinvalidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinValidationActivity_MembersInjector implements MembersInjector<PinValidationActivity> {
  private final Provider<PinValidationContract.Presenter> mPresenterProvider;

  public PinValidationActivity_MembersInjector(Provider<PinValidationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinValidationActivity> create(
      Provider<PinValidationContract.Presenter> mPresenterProvider) {
    return new PinValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinValidationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PinValidationActivity instance,
      PinValidationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
