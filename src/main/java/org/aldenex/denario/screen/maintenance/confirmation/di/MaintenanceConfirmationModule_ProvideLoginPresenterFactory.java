/*
 * Supplies the confirmation presenter to Dagger. On each get call it pulls a repository and a
 * scheduler from their providers and passes them to
 * MaintenanceConfirmationModule.provideLoginPresenter. Callers can build an instance through
 * create and call get, or call the static provideLoginPresenter directly with values they already
 * hold.
 */
package org.aldenex.denario.screen.maintenance.confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationContract;

public final class MaintenanceConfirmationModule_ProvideLoginPresenterFactory implements Factory<MaintenanceConfirmationContract.Presenter> {
  private final MaintenanceConfirmationModule module;

  private final Provider<MaintenanceConfirmationContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public MaintenanceConfirmationModule_ProvideLoginPresenterFactory(MaintenanceConfirmationModule module,
      Provider<MaintenanceConfirmationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MaintenanceConfirmationContract.Presenter get() {
    // Each get resolves both dependencies again; any scoping or caching lives in the providers
    // passed in, not in this factory.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static MaintenanceConfirmationModule_ProvideLoginPresenterFactory create(
      MaintenanceConfirmationModule module,
      Provider<MaintenanceConfirmationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new MaintenanceConfirmationModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static MaintenanceConfirmationContract.Presenter provideLoginPresenter(
      MaintenanceConfirmationModule instance, MaintenanceConfirmationContract.Repository repository,
      BaseScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
