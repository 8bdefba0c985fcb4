/*
 * Creates the presenter by calling the module's provideLoginPresenter with a repository and a
 * scheduler taken from their providers. get asks both providers again on each call. Whether
 * instances are shared therefore depends on those providers and on any scope wrapped around this
 * factory. The static provideLoginPresenter makes the actual call and rejects a null result.
 */
package org.aldenex.denario.screen.user.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUpdatePhoneModule_ProvideLoginPresenterFactory implements Factory<UserUpdatePhoneContract.Presenter> {
  // The module whose provideLoginPresenter is called; it is kept so that every get uses the same
  // module object.
  private final UserUpdatePhoneModule module;

  private final Provider<UserUpdatePhoneContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public UserUpdatePhoneModule_ProvideLoginPresenterFactory(UserUpdatePhoneModule module,
      Provider<UserUpdatePhoneContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserUpdatePhoneContract.Presenter get() {
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserUpdatePhoneModule_ProvideLoginPresenterFactory create(
      UserUpdatePhoneModule module,
      Provider<UserUpdatePhoneContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new UserUpdatePhoneModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static UserUpdatePhoneContract.Presenter provideLoginPresenter(UserUpdatePhoneModule instance,
      UserUpdatePhoneContract.Repository repository, BaseScheduler baseScheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, baseScheduler));
  }
}
