/*
 * Dagger factory that builds the donation presenter. It pulls a repository and a scheduler from
 * their providers and passes them to DonationModule.provideLoginPresenter. The static create
 * method lets a component wire up a factory, and the static provideLoginPresenter calls the module
 * directly without a factory instance.
 */
package org.aldenex.denario.screen.donation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.donation.DonationContract;

public final class DonationModule_ProvideLoginPresenterFactory implements Factory<DonationContract.Presenter> {
  private final DonationModule module;

  private final Provider<DonationContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public DonationModule_ProvideLoginPresenterFactory(DonationModule module,
      Provider<DonationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DonationContract.Presenter get() {
    // Each call asks both providers again; any caching depends on how those providers are scoped.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static DonationModule_ProvideLoginPresenterFactory create(DonationModule module,
      Provider<DonationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new DonationModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static DonationContract.Presenter provideLoginPresenter(DonationModule instance,
      DonationContract.Repository repository, BaseScheduler scheduler) {
    // A null from the module method fails here with a NullPointerException, because a provided
    // binding may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
