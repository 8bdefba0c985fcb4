/*
 * Supplies the sign-up email page's presenter to Dagger: get() pulls a repository from
 * repositoryProvider and hands it to the module's providePresenter, and a null result is rejected.
 */
package org.aldenex.screen.signup.page.email.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.page.email.SignUpEmailContract;

public final class SignUpEmailModule_ProvidePresenterFactory implements Factory<SignUpEmailContract.Presenter> {
  private final SignUpEmailModule module;

  private final Provider<SignUpEmailContract.Repository> repositoryProvider;

  public SignUpEmailModule_ProvidePresenterFactory(
      SignUpEmailModule module, Provider<SignUpEmailContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpEmailContract.Presenter get() {
    // The repository is fetched and the module is called on every get(), so no presenter is kept
    // in this factory between calls.
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpEmailModule_ProvidePresenterFactory create(
      SignUpEmailModule module, Provider<SignUpEmailContract.Repository> repositoryProvider) {
    return new SignUpEmailModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpEmailContract.Presenter providePresenter(
      SignUpEmailModule instance, SignUpEmailContract.Repository repository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
