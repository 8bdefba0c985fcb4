/*
 * Dagger Factory that builds the historic presenter on demand. get() pulls a repository and a
 * scheduler from its two providers and passes them to the module's provideLoginPresenter. The
 * static helper wraps that call in Preconditions.checkNotNullFromProvides, so a null from the
 * module fails immediately instead of reaching the fragment.
 */
package org.aldenex.denario.screen.donation.historic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.donation.historic.DonationHistoricContract;

public final class DonationHistoricModule_ProvideLoginPresenterFactory implements Factory<DonationHistoricContract.Presenter> {
  private final DonationHistoricModule module;

  private final Provider<DonationHistoricContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public DonationHistoricModule_ProvideLoginPresenterFactory(
      DonationHistoricModule module,
      Provider<DonationHistoricContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DonationHistoricContract.Presenter get() {
    // Both providers are resolved on each call, so whether the repository or scheduler is shared
    // is decided by those providers, not by this factory.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static DonationHistoricModule_ProvideLoginPresenterFactory create(
      DonationHistoricModule module,
      Provider<DonationHistoricContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new DonationHistoricModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  /**
   * Can be called without a factory instance; a null return from the module method throws
   * NullPointerException here.
   */
  public static DonationHistoricContract.Presenter provideLoginPresenter(DonationHistoricModule instance, DonationHistoricContract.Repository repository, BaseScheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
