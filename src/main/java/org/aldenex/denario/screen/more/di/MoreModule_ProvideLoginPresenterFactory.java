/*
 * Builds the More presenter on demand. Each get() call pulls a repository and a scheduler from the
 * stored providers and passes them to MoreModule.provideLoginPresenter. Dagger's Preconditions
 * then rejects a null result. No instance is kept here, so any reuse depends on the holder of this
 * factory.
 */
package org.aldenex.denario.screen.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.more.MoreContract;

public final class MoreModule_ProvideLoginPresenterFactory implements Factory<MoreContract.Presenter> {
  private final MoreModule module;

  private final Provider<MoreContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public MoreModule_ProvideLoginPresenterFactory(MoreModule module,
      Provider<MoreContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The providers are queried on every call, in this order: repository first, then scheduler.
   */
  @Override
  public MoreContract.Presenter get() {
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static MoreModule_ProvideLoginPresenterFactory create(MoreModule module,
      Provider<MoreContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new MoreModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  /**
   * Static path that skips the providers. checkNotNullFromProvides throws a NullPointerException
   * if the module method returns null, so the presenter binding can never yield null.
   */
  public static MoreContract.Presenter provideLoginPresenter(MoreModule instance,
      MoreContract.Repository repository, BaseScheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
