/*
 * Builds the address presenter on demand. get() asks the repository provider for a repository and
 * passes it, along with the module, to the static providePresenter, which calls the module's own
 * providePresenter. Nothing is cached here, so each get() goes through the module again.
 */
package org.aldenex.screen.signup.page.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.page.address.SignUpAddressContract;

public final class SignUpAddressModule_ProvidePresenterFactory implements Factory<SignUpAddressContract.Presenter> {
  private final SignUpAddressModule module;

  private final Provider<SignUpAddressContract.Repository> repositoryProvider;

  public SignUpAddressModule_ProvidePresenterFactory(
      SignUpAddressModule module, Provider<SignUpAddressContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpAddressContract.Presenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpAddressModule_ProvidePresenterFactory create(
      SignUpAddressModule module, Provider<SignUpAddressContract.Repository> repositoryProvider) {
    return new SignUpAddressModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpAddressContract.Presenter providePresenter(
      SignUpAddressModule instance, SignUpAddressContract.Repository repository) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
