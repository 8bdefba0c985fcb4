/*
 * Provider that builds the PIN validation presenter on demand. get() pulls a repository and a
 * scheduler from their providers, then passes both through the static helper to the module's
 * provide method, which rejects a null result.
 */
package org.aldenex.denario.screen.pinvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.pinvalidation.PinValidationContract;

public final class PinValidationModule_ProvidePinValidationPresenterFactory implements Factory<PinValidationContract.Presenter> {
  private final PinValidationModule module;

  private final Provider<PinValidationContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PinValidationModule_ProvidePinValidationPresenterFactory(PinValidationModule module,
      Provider<PinValidationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Keeps no instance itself, so each call asks both providers again and calls the module method
   * again.
   */
  @Override
  public PinValidationContract.Presenter get() {
    return providePinValidationPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public static PinValidationModule_ProvidePinValidationPresenterFactory create(
      PinValidationModule module, Provider<PinValidationContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PinValidationModule_ProvidePinValidationPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static PinValidationContract.Presenter providePinValidationPresenter(
      PinValidationModule instance, PinValidationContract.Repository repository,
      BaseScheduler schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePinValidationPresenter(repository, schedulerProvider));
  }
}
