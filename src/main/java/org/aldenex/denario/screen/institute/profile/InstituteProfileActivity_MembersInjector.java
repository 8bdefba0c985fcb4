/*
 * Sets the activity's public mPresenter field from a presenter provider, asking the provider for a
 * fresh value on each injection.
 */
package org.aldenex.denario.screen.institute.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstituteProfileActivity_MembersInjector implements MembersInjector<InstituteProfileActivity> {
  private final Provider<InstituteProfileContract.Presenter> mPresenterProvider;

  public InstituteProfileActivity_MembersInjector(
      Provider<InstituteProfileContract.Presenter> mPresenterProvider
  ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstituteProfileActivity> create(
      Provider<InstituteProfileContract.Presenter> mPresenterProvider) {
    return new InstituteProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstituteProfileActivity instance) {
    // Calls get once per injectMembers call and assigns the result straight to the field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InstituteProfileActivity instance,
      InstituteProfileContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
