/*
 * Creates the profile presenter on request by pulling a repository and a scheduler from their
 * providers and passing both to UserProfileModule.provideLoginPresenter. The instance and static
 * paths both route through the same static method, so the null check applies to each of them.
 */
package org.aldenex.denario.screen.user.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.user.profile.UserProfileContract;

public final class UserProfileModule_ProvideLoginPresenterFactory implements Factory<UserProfileContract.Presenter> {
  private final UserProfileModule module;

  private final Provider<UserProfileContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public UserProfileModule_ProvideLoginPresenterFactory(
      UserProfileModule module,
      Provider<UserProfileContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserProfileContract.Presenter get() {
    // Pulls a fresh value from each provider on every get(); any caching comes from how the
    // providers are wrapped.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserProfileModule_ProvideLoginPresenterFactory create(
      UserProfileModule module,
      Provider<UserProfileContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new UserProfileModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null presenter never reaches the caller.
   */
  public static UserProfileContract.Presenter provideLoginPresenter(UserProfileModule instance,
      UserProfileContract.Repository repository, BaseScheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
