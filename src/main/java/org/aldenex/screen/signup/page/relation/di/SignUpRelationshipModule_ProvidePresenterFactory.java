/*
 * Supplies the relationship sign-up page's presenter: get() asks repositoryProvider for a
 * repository and passes it to SignUpRelationshipModule.providePresenter, while the static
 * providePresenter lets callers pass a repository they already hold.
 */
package org.aldenex.screen.signup.page.relation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.page.relation.SignUpRelationshipContract;

public final class SignUpRelationshipModule_ProvidePresenterFactory implements Factory<SignUpRelationshipContract.Presenter> {
  private final SignUpRelationshipModule module;

  private final Provider<SignUpRelationshipContract.Repository> repositoryProvider;

  public SignUpRelationshipModule_ProvidePresenterFactory(
      SignUpRelationshipModule module, Provider<SignUpRelationshipContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpRelationshipContract.Presenter get() {
    // The repository provider is consulted on each get(), so this factory keeps no presenter of
    // its own between calls.
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpRelationshipModule_ProvidePresenterFactory create(
      SignUpRelationshipModule module, Provider<SignUpRelationshipContract.Repository> repositoryProvider) {
    return new SignUpRelationshipModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpRelationshipContract.Presenter providePresenter(
      SignUpRelationshipModule instance, SignUpRelationshipContract.Repository repository) {
    // A null presenter from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
