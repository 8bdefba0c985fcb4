/*
 * Writes a presenter into MaintenanceConfirmationActivity's public mPresenter field for Dagger.
 * injectMembers asks the stored provider for a presenter and passes it to the static
 * injectMPresenter, which assigns the field directly. create is a static factory wrapping the
 * provider.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceConfirmationActivity_MembersInjector implements MembersInjector<MaintenanceConfirmationActivity> {
  private final Provider<MaintenanceConfirmationContract.Presenter> mPresenterProvider;

  public MaintenanceConfirmationActivity_MembersInjector(
      Provider<MaintenanceConfirmationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceConfirmationActivity> create(
      Provider<MaintenanceConfirmationContract.Presenter> mPresenterProvider) {
    return new MaintenanceConfirmationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceConfirmationActivity instance) {
    // Calls get() once per injection; whether that returns a new or a shared presenter depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MaintenanceConfirmationActivity instance,
      MaintenanceConfirmationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
