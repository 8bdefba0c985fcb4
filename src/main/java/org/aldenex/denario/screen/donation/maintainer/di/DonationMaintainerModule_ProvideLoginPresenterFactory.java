/*
 * Builds the maintainer presenter on demand by pulling a repository and a scheduler from their
 * providers and passing them to DonationMaintainerModule.provideLoginPresenter. get() resolves
 * both dependencies on every call, so any caching comes from the providers handed in, not from
 * this class. The static helper works without a factory instance and rejects a null return from
 * the module.
 */
package org.aldenex.denario.screen.donation.maintainer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerContract;

public final class DonationMaintainerModule_ProvideLoginPresenterFactory implements Factory<DonationMaintainerContract.Presenter> {
  private final DonationMaintainerModule module;

  private final Provider<DonationMaintainerContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public DonationMaintainerModule_ProvideLoginPresenterFactory(DonationMaintainerModule module,
      Provider<DonationMaintainerContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DonationMaintainerContract.Presenter get() {
    // The repository is requested before the scheduler, and each call gets whatever instances the
    // providers return at that moment.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static DonationMaintainerModule_ProvideLoginPresenterFactory create(
      DonationMaintainerModule module,
      Provider<DonationMaintainerContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new DonationMaintainerModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static DonationMaintainerContract.Presenter provideLoginPresenter(
      DonationMaintainerModule instance, DonationMaintainerContract.Repository repository,
      BaseScheduler schedulerProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, schedulerProvider));
  }
}
