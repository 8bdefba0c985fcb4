/*
 * Dagger factory for the address presenter. Each get() pulls a repository and a scheduler from
 * their providers. The static provideLoginPresenter then calls the module method and checks its
 * result for null.
 */
package org.aldenex.denario.screen.user.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.user.address.UserAddressContract;

/**
 * Builds the presenter through UserAddressModule.provideLoginPresenter, taking repository and scheduler
 * from their providers on each get().
 */
public final class UserAddressModule_ProvideLoginPresenterFactory implements Factory<UserAddressContract.Presenter> {
  /**
   * Module whose provideLoginPresenter builds the presenter; it is supplied once at construction
   * and reused for every get().
   */
  private final UserAddressModule module;

  private final Provider<UserAddressContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public UserAddressModule_ProvideLoginPresenterFactory(
      UserAddressModule module,
      Provider<UserAddressContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserAddressContract.Presenter get() {
    // The arguments come from the providers, in this order, before the module call. Any scoping of
    // the repository is applied by that provider, not here.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserAddressModule_ProvideLoginPresenterFactory create(
      UserAddressModule module,
      Provider<UserAddressContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    // create only forwards to the constructor. The factory caches nothing, so each get() on it
    // builds a new presenter.
    return new UserAddressModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static UserAddressContract.Presenter provideLoginPresenter(
      UserAddressModule instance,
      UserAddressContract.Repository repository,
      BaseScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the injector.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
