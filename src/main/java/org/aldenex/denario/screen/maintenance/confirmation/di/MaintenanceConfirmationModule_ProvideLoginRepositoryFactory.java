/*
 * Supplies the confirmation repository to Dagger: get pulls an EndPointHelper from its provider
 * and hands it to MaintenanceConfirmationModule.provideLoginRepository. The static create and
 * provideLoginRepository methods let callers either wrap the module and provider in a factory or
 * invoke the binding directly.
 */
package org.aldenex.denario.screen.maintenance.confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationContract;

public final class MaintenanceConfirmationModule_ProvideLoginRepositoryFactory implements Factory<MaintenanceConfirmationContract.Repository> {
  private final MaintenanceConfirmationModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public MaintenanceConfirmationModule_ProvideLoginRepositoryFactory(
      MaintenanceConfirmationModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public MaintenanceConfirmationContract.Repository get() {
    // The endpoint helper is fetched on every call, so whether repositories share one helper
    // depends on that provider's scope.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static MaintenanceConfirmationModule_ProvideLoginRepositoryFactory create(
      MaintenanceConfirmationModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new MaintenanceConfirmationModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static MaintenanceConfirmationContract.Repository provideLoginRepository(
      MaintenanceConfirmationModule instance, EndPointHelper endPointHelper) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
