/*
 * Lets Dagger obtain the credit card presenter on demand. get() resolves a repository and a
 * scheduler from the providers held since construction, then delegates to the module's
 * provideLoginPresenter. The static helper serves callers that already hold both values.
 */
package org.aldenex.denario.screen.creditcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.creditcard.CreditCardContract;

public final class CreditCardModule_ProvideLoginPresenterFactory
  implements Factory<CreditCardContract.Presenter> {
  /**
   * The module instance whose provideLoginPresenter method does the actual construction.
   */
  private final CreditCardModule module;

  private final Provider<CreditCardContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public CreditCardModule_ProvideLoginPresenterFactory(CreditCardModule module,
      Provider<CreditCardContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreditCardContract.Presenter get() {
    // Both providers are resolved on every call, before the module method runs, so any scoping is
    // decided by those providers rather than here.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreditCardModule_ProvideLoginPresenterFactory create(CreditCardModule module,
      Provider<CreditCardContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new CreditCardModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static CreditCardContract.Presenter provideLoginPresenter(CreditCardModule instance,
      CreditCardContract.Repository repository, BaseScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails at this point and not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
