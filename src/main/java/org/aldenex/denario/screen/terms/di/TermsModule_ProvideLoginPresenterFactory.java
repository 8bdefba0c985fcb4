/*
 * Produces the terms presenter on demand. get pulls a repository and a scheduler from their
 * providers and passes them, with the module, to the static provideLoginPresenter, which calls the
 * module's provider method. The result goes through Preconditions.checkNotNullFromProvides, so a
 * null from the module fails at this point instead of being injected. No instance is kept here, so
 * each get builds a new TermsPresenter.
 */
package org.aldenex.denario.screen.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.terms.TermsContract;

public final class TermsModule_ProvideLoginPresenterFactory implements Factory<TermsContract.Presenter> {
  private final TermsModule module;

  private final Provider<TermsContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public TermsModule_ProvideLoginPresenterFactory(
      TermsModule module,
      Provider<TermsContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TermsContract.Presenter get() {
    // The providers are read in declared order, repository first and then scheduler, each time get
    // is called.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static TermsModule_ProvideLoginPresenterFactory create(
      TermsModule module,
      Provider<TermsContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new TermsModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static TermsContract.Presenter provideLoginPresenter(
      TermsModule instance,
      TermsContract.Repository repository,
      BaseScheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
