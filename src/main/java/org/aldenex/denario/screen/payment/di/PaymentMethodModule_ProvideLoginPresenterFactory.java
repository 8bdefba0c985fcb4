/*
 * Factory that builds PaymentMethodContract.Presenter objects for the module's presenter binding.
 * get() resolves a repository and a scheduler from their providers and hands them to the static
 * helper. The helper calls PaymentMethodModule.provideLoginPresenter. The factory itself caches
 * nothing, and the module method runs `new` on each call, so every get() yields a new presenter.
 */
package org.aldenex.denario.screen.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.payment.PaymentMethodContract;

public final class PaymentMethodModule_ProvideLoginPresenterFactory implements Factory<PaymentMethodContract.Presenter> {
  private final PaymentMethodModule module;

  private final Provider<PaymentMethodContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public PaymentMethodModule_ProvideLoginPresenterFactory(PaymentMethodModule module,
      Provider<PaymentMethodContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentMethodContract.Presenter get() {
    // The repository is resolved before the scheduler, matching the module method's parameter
    // order.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static PaymentMethodModule_ProvideLoginPresenterFactory create(PaymentMethodModule module,
      Provider<PaymentMethodContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new PaymentMethodModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static PaymentMethodContract.Presenter provideLoginPresenter(PaymentMethodModule instance,
      PaymentMethodContract.Repository repository, BaseScheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
