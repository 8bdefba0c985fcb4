/*
 * Supplies the confirmation screen's BaseScheduler to Dagger by delegating to
 * MaintenanceConfirmationModule.provideSchedulerProvider; it needs nothing beyond the module
 * instance.
 */
package org.aldenex.denario.screen.maintenance.confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class MaintenanceConfirmationModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final MaintenanceConfirmationModule module;

  public MaintenanceConfirmationModule_ProvideSchedulerProviderFactory(
      MaintenanceConfirmationModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // Nothing is cached here, so each get call reaches InjectionScheduler through the module
    // again.
    return provideSchedulerProvider(module);
  }

  public static MaintenanceConfirmationModule_ProvideSchedulerProviderFactory create(
      MaintenanceConfirmationModule module) {
    return new MaintenanceConfirmationModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(MaintenanceConfirmationModule instance) {
    // Throws if the module returns a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
