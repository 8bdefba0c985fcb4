/*
 * Supplies the church-search screen's presenter: get() obtains a repository from
 * repositoryProvider and passes it to SignUpSearchChurchModule.providePresenter, and the static
 * providePresenter performs the same call for a repository the caller already has.
 */
package org.aldenex.screen.signup.page.relation.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchContract;

public final class SignUpSearchChurchModule_ProvidePresenterFactory implements Factory<SignUpSearchChurchContract.Presenter> {
  private final SignUpSearchChurchModule module;

  private final Provider<SignUpSearchChurchContract.Repository> repositoryProvider;

  public SignUpSearchChurchModule_ProvidePresenterFactory(
      SignUpSearchChurchModule module, Provider<SignUpSearchChurchContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpSearchChurchContract.Presenter get() {
    // No presenter is cached here; each get() asks the repository provider again and calls the
    // module again, so any reuse of one presenter depends on how that provider and module behave.
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpSearchChurchModule_ProvidePresenterFactory create(
      SignUpSearchChurchModule module, Provider<SignUpSearchChurchContract.Repository> repositoryProvider) {
    return new SignUpSearchChurchModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpSearchChurchContract.Presenter providePresenter(
      SignUpSearchChurchModule instance, SignUpSearchChurchContract.Repository repository) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
