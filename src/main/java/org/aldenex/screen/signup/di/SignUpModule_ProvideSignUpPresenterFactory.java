/*
 * Builds a SignUpContract.Presenter from a SignUpModule, a Provider of BaseScheduler and a
 * Provider of SignUpContract.Repository. get fetches one scheduler and one repository and passes
 * them to the module's provideSignUpPresenter; the static method does this when both values are
 * already in hand.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.screen.signup.SignUpContract;

public final class SignUpModule_ProvideSignUpPresenterFactory implements Factory<SignUpContract.Presenter> {
  private final SignUpModule module;

  private final Provider<BaseScheduler> schedulerProvider;

  private final Provider<SignUpContract.Repository> repositoryProvider;

  public SignUpModule_ProvideSignUpPresenterFactory(SignUpModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SignUpContract.Repository> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpContract.Presenter get() {
    // The scheduler provider is queried before the repository provider, and both are queried again
    // on every call.
    return provideSignUpPresenter(module, schedulerProvider.get(), repositoryProvider.get());
  }

  public static SignUpModule_ProvideSignUpPresenterFactory create(SignUpModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SignUpContract.Repository> repositoryProvider) {
    return new SignUpModule_ProvideSignUpPresenterFactory(module, schedulerProvider, repositoryProvider);
  }

  public static SignUpContract.Presenter provideSignUpPresenter(SignUpModule instance,
      BaseScheduler schedulerProvider, SignUpContract.Repository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpPresenter(schedulerProvider, repository));
  }
}
