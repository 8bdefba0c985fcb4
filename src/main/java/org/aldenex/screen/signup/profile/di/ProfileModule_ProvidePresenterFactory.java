/*
 * Supplies the profile screen's presenter: get() takes a repository from repositoryProvider and
 * passes it to ProfileModule.providePresenter, and a null result is rejected.
 */
package org.aldenex.screen.signup.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.profile.ProfileContract;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final ProfileModule module;

  private final Provider<ProfileContract.Repository> repositoryProvider;

  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module, Provider<ProfileContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    // Neither the repository nor the presenter is kept here; each get() repeats both calls.
    return providePresenter(module, repositoryProvider.get());
  }

  public static ProfileModule_ProvidePresenterFactory create(
      ProfileModule module, Provider<ProfileContract.Repository> repositoryProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static ProfileContract.Presenter providePresenter(
      ProfileModule instance, ProfileContract.Repository repository) {
    // A null presenter from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
