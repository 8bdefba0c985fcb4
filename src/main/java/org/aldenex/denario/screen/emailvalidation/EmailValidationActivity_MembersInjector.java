/*
 * Dagger injector for the activity. injectMembers takes a value from the presenter provider on
 * every call and assigns it through the static injectMPresenter.
 */
package org.aldenex.denario.screen.emailvalidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailValidationActivity_MembersInjector implements MembersInjector<EmailValidationActivity> {
  private final Provider<EmailValidationContract.Presenter> mPresenterProvider;

  public EmailValidationActivity_MembersInjector(
      Provider<EmailValidationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailValidationActivity> create(
      Provider<EmailValidationContract.Presenter> mPresenterProvider) {
    return new EmailValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailValidationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EmailValidationActivity instance,
      EmailValidationContract.Presenter mPresenter) {
    // This is a plain field write, which is why mPresenter in the activity must not be private.
    instance.mPresenter = mPresenter;
  }
}
