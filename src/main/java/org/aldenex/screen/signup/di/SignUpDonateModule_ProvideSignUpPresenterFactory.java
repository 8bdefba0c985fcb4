/*
 * Builds a SignUpContract.Presenter from a SignUpDonateModule plus providers of a BaseScheduler
 * and a SignUpContract.Repository. Each get pulls one scheduler and one repository and hands both
 * to the module's provideSignUpPresenter. The static method does the same when both values are
 * already at hand.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.screen.signup.SignUpContract;

public final class SignUpDonateModule_ProvideSignUpPresenterFactory implements Factory<SignUpContract.Presenter> {
  private final SignUpDonateModule module;

  private final Provider<BaseScheduler> schedulerProvider;

  private final Provider<SignUpContract.Repository> repositoryProvider;

  public SignUpDonateModule_ProvideSignUpPresenterFactory(SignUpDonateModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SignUpContract.Repository> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpContract.Presenter get() {
    // Both providers are queried on every call, scheduler first, so each presenter built here
    // receives whatever those providers return at that moment.
    return provideSignUpPresenter(module, schedulerProvider.get(), repositoryProvider.get());
  }

  public static SignUpDonateModule_ProvideSignUpPresenterFactory create(SignUpDonateModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SignUpContract.Repository> repositoryProvider) {
    return new SignUpDonateModule_ProvideSignUpPresenterFactory(module, schedulerProvider, repositoryProvider);
  }

  public static SignUpContract.Presenter provideSignUpPresenter(SignUpDonateModule instance,
      BaseScheduler schedulerProvider, SignUpContract.Repository repository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null presenter is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpPresenter(schedulerProvider, repository));
  }
}
