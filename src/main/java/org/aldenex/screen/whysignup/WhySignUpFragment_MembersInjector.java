/*
 * Fills the presenter field of a WhySignUpFragment. injectMembers pulls one presenter from the
 * provider and assigns it via injectPresenter, which sets the field directly and needs package
 * access to it.
 */
package org.aldenex.screen.whysignup;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WhySignUpFragment_MembersInjector implements MembersInjector<WhySignUpFragment> {
  private final Provider<WhySignUpContract.Presenter> presenterProvider;

  public WhySignUpFragment_MembersInjector(
      Provider<WhySignUpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhySignUpFragment> create(
      Provider<WhySignUpContract.Presenter> presenterProvider) {
    return new WhySignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhySignUpFragment instance) {
    // Each injection asks the provider anew, so a second call may install a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WhySignUpFragment instance,
      WhySignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
