/*
 * Fills the presenter field of a TwoContactsFragment. injectMembers takes one presenter from the
 * provider and assigns it through injectPresenter, which writes the field directly, so that field
 * must be visible from this package.
 */
package org.aldenex.screen.twocontacts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TwoContactsFragment_MembersInjector implements MembersInjector<TwoContactsFragment> {
  private final Provider<TwoContactsContract.Presenter> presenterProvider;

  public TwoContactsFragment_MembersInjector(
      Provider<TwoContactsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoContactsFragment> create(
      Provider<TwoContactsContract.Presenter> presenterProvider) {
    return new TwoContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoContactsFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice can replace
    // its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoContactsFragment instance,
      TwoContactsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
