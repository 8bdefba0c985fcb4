/*
 * Wraps FeedInstituteModule's presenter binding as a Dagger Factory. On get it resolves a
 * repository and a scheduler from their providers and hands both to the module method, which
 * builds the presenter.
 */
package org.aldenex.denario.screen.institute.feed.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.institute.feed.FeedInstituteContract;

public final class FeedInstituteModule_ProvideLoginPresenterFactory
    implements Factory<FeedInstituteContract.Presenter> {
  private final FeedInstituteModule module;

  private final Provider<FeedInstituteContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public FeedInstituteModule_ProvideLoginPresenterFactory(
      FeedInstituteModule module,
      Provider<FeedInstituteContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeedInstituteContract.Presenter get() {
    // The providers are read in argument order, repository first and then scheduler. A scoped
    // repository provider gives back the same instance across calls, while the scheduler provider
    // is asked afresh each time.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static FeedInstituteModule_ProvideLoginPresenterFactory create(
      FeedInstituteModule module,
      Provider<FeedInstituteContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new FeedInstituteModule_ProvideLoginPresenterFactory(
        module, repositoryProvider, schedulerProvider);
  }

  public static FeedInstituteContract.Presenter provideLoginPresenter(
      FeedInstituteModule instance,
      FeedInstituteContract.Repository repository,
      BaseScheduler scheduler) {
    // If the module method returns null, this fails with an exception instead of passing null on
    // to the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginPresenter(repository, scheduler));
  }
}
