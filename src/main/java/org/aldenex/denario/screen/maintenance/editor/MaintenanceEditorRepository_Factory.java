/*
 * Builds MaintenanceEditorRepository instances for Dagger: get pulls an EndPointHelper from its
 * provider and passes it to newInstance, which calls the @Inject constructor.
 */
package org.aldenex.denario.screen.maintenance.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class MaintenanceEditorRepository_Factory implements Factory<MaintenanceEditorRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public MaintenanceEditorRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public MaintenanceEditorRepository get() {
    // Nothing is cached here; each get creates a new repository, so sharing one instance depends
    // on a scoped provider around this factory.
    return newInstance(endPointHelperProvider.get());
  }

  public static MaintenanceEditorRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new MaintenanceEditorRepository_Factory(endPointHelperProvider);
  }

  public static MaintenanceEditorRepository newInstance(EndPointHelper endPointHelper) {
    return new MaintenanceEditorRepository(endPointHelper);
  }
}
