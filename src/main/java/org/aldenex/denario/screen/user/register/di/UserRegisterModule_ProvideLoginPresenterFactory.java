/*
 * Supplies presenters for injection by delegating to the module's provideLoginPresenter. It
 * fetches the repository and scheduler from their providers on each get(). The static create
 * builds the factory, and the static provideLoginPresenter can be called without a factory
 * instance.
 */
package org.aldenex.denario.screen.user.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.user.register.UserRegisterContract;

public final class UserRegisterModule_ProvideLoginPresenterFactory implements Factory<UserRegisterContract.Presenter> {
  private final UserRegisterModule module;

  private final Provider<UserRegisterContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public UserRegisterModule_ProvideLoginPresenterFactory(UserRegisterModule module,
      Provider<UserRegisterContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserRegisterContract.Presenter get() {
    // This factory keeps no instance, so each get() calls the module method again and builds a new
    // presenter.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserRegisterModule_ProvideLoginPresenterFactory create(UserRegisterModule module,
      Provider<UserRegisterContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new UserRegisterModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static UserRegisterContract.Presenter provideLoginPresenter(UserRegisterModule instance,
      UserRegisterContract.Repository repository, BaseScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting a null
    // presenter be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
