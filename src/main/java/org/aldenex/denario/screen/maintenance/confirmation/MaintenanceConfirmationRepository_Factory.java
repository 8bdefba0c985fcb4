/*
 * Dagger Factory for MaintenanceConfirmationRepository. get pulls an EndPointHelper from the
 * provider and builds a new repository through newInstance, so each get call yields a separate
 * instance. create wraps a provider, and newInstance builds a repository from a helper the caller
 * already holds.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class MaintenanceConfirmationRepository_Factory implements Factory<MaintenanceConfirmationRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public MaintenanceConfirmationRepository_Factory(
      Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public MaintenanceConfirmationRepository get() {
    return newInstance(endPointHelperProvider.get());
  }

  public static MaintenanceConfirmationRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new MaintenanceConfirmationRepository_Factory(endPointHelperProvider);
  }

  public static MaintenanceConfirmationRepository newInstance(EndPointHelper endPointHelper) {
    return new MaintenanceConfirmationRepository(endPointHelper);
  }
}
