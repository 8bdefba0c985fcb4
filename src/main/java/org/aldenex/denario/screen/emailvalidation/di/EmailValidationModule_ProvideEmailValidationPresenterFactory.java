/*
 * Dagger factory for the presenter binding. get() resolves the repository and scheduler from their
 * providers and passes them, through the static helper, to the module's provide method, which must
 * not return null.
 */
package org.aldenex.denario.screen.emailvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.emailvalidation.EmailValidationContract;

public final class EmailValidationModule_ProvideEmailValidationPresenterFactory implements Factory<EmailValidationContract.Presenter> {
  /**
   * The module whose provideEmailValidationPresenter actually builds the presenter.
   */
  private final EmailValidationModule module;

  private final Provider<EmailValidationContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public EmailValidationModule_ProvideEmailValidationPresenterFactory(EmailValidationModule module,
      Provider<EmailValidationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailValidationContract.Presenter get() {
    // The factory caches nothing: every get() pulls both dependencies again and asks the module
    // for a new presenter.
    return provideEmailValidationPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creation keeps the providers unresolved until get() is first called.
   */
  public static EmailValidationModule_ProvideEmailValidationPresenterFactory create(
      EmailValidationModule module,
      Provider<EmailValidationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new EmailValidationModule_ProvideEmailValidationPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static EmailValidationContract.Presenter provideEmailValidationPresenter(
      EmailValidationModule instance, EmailValidationContract.Repository mRepository,
      BaseScheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null presenter fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailValidationPresenter(mRepository, scheduler));
  }
}
