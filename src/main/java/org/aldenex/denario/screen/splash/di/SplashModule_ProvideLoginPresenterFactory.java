/*
 * Produces the splash presenter on demand. Each get() pulls a repository and a scheduler from
 * their providers and runs SplashModule.provideLoginPresenter through the static helper. No
 * caching happens here, and since the module method constructs a SplashPresenter, every call
 * yields a new one; any sharing depends on how the repository provider is scoped.
 */
package org.aldenex.denario.screen.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.splash.SplashContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideLoginPresenterFactory implements Factory<SplashContract.Presenter> {
  private final SplashModule module;

  private final Provider<SplashContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public SplashModule_ProvideLoginPresenterFactory(SplashModule module,
      Provider<SplashContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static SplashModule_ProvideLoginPresenterFactory create(SplashModule module,
      Provider<SplashContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new SplashModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static SplashContract.Presenter provideLoginPresenter(SplashModule instance,
      SplashContract.Repository repository, BaseScheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
