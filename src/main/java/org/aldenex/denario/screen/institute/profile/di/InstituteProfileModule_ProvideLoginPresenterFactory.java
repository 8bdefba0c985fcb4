package org.aldenex.denario.screen.institute.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.institute.profile.InstituteProfileContract;

/**
 * A factory for providing InstituteProfileContract.Presenter objects.
 */
public final class InstituteProfileModule_ProvideLoginPresenterFactory
    implements Factory<InstituteProfileContract.Presenter> {
  /**
   * The module whose provideLoginPresenter builds the presenter.
   */
  private final InstituteProfileModule module;

  private final Provider<InstituteProfileContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  /**
   * Instantiates a new institute profile module provide login presenter factory.
   *
   * @param module the module
   * @param repositoryProvider the repository provider
   * @param schedulerProvider the scheduler provider
   */
  public InstituteProfileModule_ProvideLoginPresenterFactory(
      InstituteProfileModule module,
      Provider<InstituteProfileContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InstituteProfileContract.Presenter get() {
    // Nothing is cached here. Each get() resolves the repository and the scheduler and asks the
    // module again; reuse across calls comes only from the ActivityScoped binding in the
    // component.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Creates institute profile module provide login presenter factory.
   *
   * @param module the module
   * @param repositoryProvider the repository provider
   * @param schedulerProvider the scheduler provider
   * @return the institute profile module provide login presenter factory
   */
  public static InstituteProfileModule_ProvideLoginPresenterFactory create(
      InstituteProfileModule module,
      Provider<InstituteProfileContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    // Wraps the providers without resolving them, so the dependencies are only fetched when get()
    // runs.
    return new InstituteProfileModule_ProvideLoginPresenterFactory(
        module, repositoryProvider, schedulerProvider);
  }

  /**
   * Provide login presenter presenter.
   *
   * @param instance the instance
   * @param repository the repository
   * @param scheduler the scheduler
   * @return the presenter
   */
  public static InstituteProfileContract.Presenter provideLoginPresenter(
      InstituteProfileModule instance,
      InstituteProfileContract.Repository repository,
      BaseScheduler scheduler) {
    // Throws NullPointerException if the module returns null, because this binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginPresenter(repository, scheduler));
  }
}
