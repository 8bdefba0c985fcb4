/*
 * Sets the presenter field of a SignUpRelationshipFragment: injectMembers takes a presenter from
 * the provider and writes it straight into the fragment's presenter field, which therefore cannot
 * be private.
 */
package org.aldenex.screen.signup.page.relation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpRelationshipFragment_MembersInjector implements MembersInjector<SignUpRelationshipFragment> {
  private final Provider<SignUpRelationshipContract.Presenter> presenterProvider;

  public SignUpRelationshipFragment_MembersInjector(Provider<SignUpRelationshipContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpRelationshipFragment> create(
      Provider<SignUpRelationshipContract.Presenter> presenterProvider) {
    return new SignUpRelationshipFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpRelationshipFragment instance) {
    // The provider is asked again on each injection, so injecting twice replaces the earlier
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpRelationshipFragment instance, SignUpRelationshipContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
