/*
 * Provider that builds the search presenter on demand. get() pulls a repository and a scheduler
 * from their providers and passes them through the static helper to
 * SearchModule.provideLoginPresenter, which rejects a null result.
 */
package org.aldenex.denario.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.search.SearchContract;

public final class SearchModule_ProvideLoginPresenterFactory implements Factory<SearchContract.Presenter> {
  private final SearchModule module;

  private final Provider<SearchContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public SearchModule_ProvideLoginPresenterFactory(SearchModule module,
      Provider<SearchContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Caches nothing, so each call asks both providers again and calls the module method again.
   */
  @Override
  public SearchContract.Presenter get() {
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the module and providers without calling them, so nothing is built until get().
   */
  public static SearchModule_ProvideLoginPresenterFactory create(SearchModule module,
      Provider<SearchContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new SearchModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static SearchContract.Presenter provideLoginPresenter(SearchModule instance,
      SearchContract.Repository repository, BaseScheduler schedulerProvider) {
    // Throws a NullPointerException when the module method returns null, so an injected presenter
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, schedulerProvider));
  }
}
