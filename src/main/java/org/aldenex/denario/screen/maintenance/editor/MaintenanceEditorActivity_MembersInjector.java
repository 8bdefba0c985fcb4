/*
 * Fills MaintenanceEditorActivity's public mPresenter field from a presenter provider.
 * injectMembers fetches one presenter per call and assigns it through the static injectMPresenter,
 * which callers can also use to set the field directly.
 */
package org.aldenex.denario.screen.maintenance.editor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceEditorActivity_MembersInjector implements MembersInjector<MaintenanceEditorActivity> {
  private final Provider<MaintenanceEditorContract.Presenter> mPresenterProvider;

  public MaintenanceEditorActivity_MembersInjector(
      Provider<MaintenanceEditorContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceEditorActivity> create(
      Provider<MaintenanceEditorContract.Presenter> mPresenterProvider) {
    return new MaintenanceEditorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceEditorActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MaintenanceEditorActivity instance,
      MaintenanceEditorContract.Presenter mPresenter) {
    // Because the field is assigned directly, mPresenter has to stay non-private in the activity.
    instance.mPresenter = mPresenter;
  }
}
