/*
 * Fills the presenter field of an SmsAuthActivity: injectMembers fetches a presenter from the
 * provider and assigns it through the static injectPresenter.
 */
package org.aldenex.denario.screen.smsauth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsAuthActivity_MembersInjector implements MembersInjector<SmsAuthActivity> {
  private final Provider<SmsAuthContract.Presenter> presenterProvider;

  public SmsAuthActivity_MembersInjector(Provider<SmsAuthContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsAuthActivity> create(
      Provider<SmsAuthContract.Presenter> presenterProvider) {
    return new SmsAuthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsAuthActivity instance) {
    // Must run before the activity uses presenter; until then the field keeps its prior value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SmsAuthActivity instance, SmsAuthContract.Presenter presenter) {
    // A direct field write, so the field must be non-private and reachable from this package;
    // presenter is not checked for null.
    instance.presenter = presenter;
  }
}
