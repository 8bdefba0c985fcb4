/*
 * Dagger factory for the news presenter: get resolves the repository Provider at call time and
 * hands the result to the static providePresenter, which calls NewsModule.providePresenter and
 * rejects a null return.
 */
package org.aldenex.screen.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvidePresenterFactory implements Factory<NewsContract.Presenter> {
  private final NewsModule module;

  private final Provider<NewsContract.Repository> repositoryProvider;

  public NewsModule_ProvidePresenterFactory(
      NewsModule module, Provider<NewsContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsContract.Presenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  /**
   * Only stores the module and the provider; nothing is resolved until get runs.
   */
  public static NewsModule_ProvidePresenterFactory create(
      NewsModule module, Provider<NewsContract.Repository> repositoryProvider) {
    return new NewsModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static NewsContract.Presenter providePresenter(
      NewsModule instance, NewsContract.Repository repository) {
    // Throws NullPointerException if the module method returned null, and otherwise passes its
    // value through.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
