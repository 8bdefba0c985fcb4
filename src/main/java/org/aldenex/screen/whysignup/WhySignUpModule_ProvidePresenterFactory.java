/*
 * Builds a WhySignUpContract.Presenter from a BaseScheduler rather than from a repository. get
 * pulls the scheduler from its provider and passes it to the static providePresenter, which calls
 * the module and rejects a null presenter.
 */
package org.aldenex.screen.whysignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WhySignUpModule_ProvidePresenterFactory implements Factory<WhySignUpContract.Presenter> {
  private final WhySignUpModule module;

  private final Provider<BaseScheduler> schedulerProvider;

  public WhySignUpModule_ProvidePresenterFactory(WhySignUpModule module,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WhySignUpContract.Presenter get() {
    // The scheduler is fetched on every call, and no presenter is cached here.
    return providePresenter(module, schedulerProvider.get());
  }

  public static WhySignUpModule_ProvidePresenterFactory create(WhySignUpModule module,
      Provider<BaseScheduler> schedulerProvider) {
    return new WhySignUpModule_ProvidePresenterFactory(module, schedulerProvider);
  }

  public static WhySignUpContract.Presenter providePresenter(WhySignUpModule instance,
      BaseScheduler scheduler) {
    // If the module returns null, an exception is thrown here instead of an empty presenter being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(scheduler));
  }
}
