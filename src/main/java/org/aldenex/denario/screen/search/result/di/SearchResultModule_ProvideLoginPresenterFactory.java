/*
 * Dagger factory that produces the search-result presenter on demand. get() pulls a repository and
 * a scheduler from their providers, then hands them with the module to the static
 * provideLoginPresenter, which calls the module method and rejects a null result. The static
 * create and provideLoginPresenter let a component wire or call it without holding a factory
 * instance.
 */
package org.aldenex.denario.screen.search.result.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.search.result.SearchResultContract;

public final class SearchResultModule_ProvideLoginPresenterFactory implements Factory<SearchResultContract.Presenter> {
  private final SearchResultModule module;

  private final Provider<SearchResultContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public SearchResultModule_ProvideLoginPresenterFactory(
      SearchResultModule module,
      Provider<SearchResultContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchResultContract.Presenter get() {
    // This factory caches nothing. Each call reads both providers, repository before scheduler,
    // and builds a new presenter, so the activity scope must be kept by the caller.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchResultModule_ProvideLoginPresenterFactory create(
      SearchResultModule module,
      Provider<SearchResultContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new SearchResultModule_ProvideLoginPresenterFactory(
        module, repositoryProvider, schedulerProvider);
  }

  public static SearchResultContract.Presenter provideLoginPresenter(
      SearchResultModule instance,
      SearchResultContract.Repository repository,
      BaseScheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because @Provides methods are non-nullable by default.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginPresenter(repository, scheduler));
  }
}
