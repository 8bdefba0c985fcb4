/*
 * Supplies the photo sign-up screen's presenter: get() takes a repository from repositoryProvider
 * and passes it to SignUpPhotoModule.providePresenter, and a null result is rejected.
 */
package org.aldenex.screen.signup.photo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.photo.SignUpPhotoContract;

public final class SignUpPhotoModule_ProvidePresenterFactory implements Factory<SignUpPhotoContract.Presenter> {
  private final SignUpPhotoModule module;

  private final Provider<SignUpPhotoContract.Repository> repositoryProvider;

  public SignUpPhotoModule_ProvidePresenterFactory(
      SignUpPhotoModule module, Provider<SignUpPhotoContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpPhotoContract.Presenter get() {
    // The repository provider and the module are both called on every get(); nothing is cached in
    // this factory.
    return providePresenter(module, repositoryProvider.get());
  }

  public static SignUpPhotoModule_ProvidePresenterFactory create(
      SignUpPhotoModule module, Provider<SignUpPhotoContract.Repository> repositoryProvider) {
    return new SignUpPhotoModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static SignUpPhotoContract.Presenter providePresenter(
      SignUpPhotoModule instance, SignUpPhotoContract.Repository repository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
