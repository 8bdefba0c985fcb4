/*
 * Fills TermsActivity's injected presenter field. injectMembers pulls one presenter from the
 * provider given at construction and assigns it straight to the public mPresenter field. The
 * static injectMPresenter performs the same assignment for callers that already hold a presenter.
 */
package org.aldenex.denario.screen.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsContract.Presenter> mPresenterProvider;

  public TermsActivity_MembersInjector(Provider<TermsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsContract.Presenter> mPresenterProvider) {
    return new TermsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // The provider is asked on each call, so whether repeated injections share one presenter
    // depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TermsActivity instance, TermsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
