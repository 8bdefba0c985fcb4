/*
 * Builds the about-you presenter on demand. get() asks the repository provider for a repository
 * and passes it, along with the module, to the static providePresenter, which calls the module's
 * own providePresenter. Nothing is cached here, so each get() goes through the module again.
 */
package org.aldenex.screen.signup.page.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.page.about.SignUpAboutYouContract;

public final class SignUpAboutYouModule_ProvidePresenterFactory implements Factory<SignUpAboutYouContract.Presenter> {
  private final SignUpAboutYouModule module;

  private final Provider<SignUpAboutYouContract.Repository> repositoryProvider;

  public SignUpAboutYouModule_ProvidePresenterFactory(
      SignUpAboutYouModule module, Provider<SignUpAboutYouContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpAboutYouContract.Presenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpAboutYouModule_ProvidePresenterFactory create(
      SignUpAboutYouModule module, Provider<SignUpAboutYouContract.Repository> repositoryProvider) {
    return new SignUpAboutYouModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpAboutYouContract.Presenter providePresenter(
      SignUpAboutYouModule instance, SignUpAboutYouContract.Repository repository) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
