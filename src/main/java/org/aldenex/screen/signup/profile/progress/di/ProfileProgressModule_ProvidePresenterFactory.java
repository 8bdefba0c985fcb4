/*
 * Supplies a ProfileProgressContract.Presenter to the dependency graph. get pulls a Repository
 * from its provider and passes it, with the module, to the static providePresenter, which calls
 * the module's own providePresenter method. The static create and providePresenter let callers
 * build the factory, or make the same call without an instance.
 */
package org.aldenex.screen.signup.profile.progress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.screen.signup.profile.progress.ProfileProgressContract;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfileProgressModule_ProvidePresenterFactory implements Factory<ProfileProgressContract.Presenter> {
  private final ProfileProgressModule module;

  private final Provider<ProfileProgressContract.Repository> repositoryProvider;

  public ProfileProgressModule_ProvidePresenterFactory(ProfileProgressModule module,
      Provider<ProfileProgressContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileProgressContract.Presenter get() {
    // A repository is requested from the provider on every call, and this factory keeps no
    // instance of its own, so whether presenters share state depends on that provider.
    return providePresenter(module, repositoryProvider.get());
  }

  public static ProfileProgressModule_ProvidePresenterFactory create(ProfileProgressModule module,
      Provider<ProfileProgressContract.Repository> repositoryProvider) {
    return new ProfileProgressModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static ProfileProgressContract.Presenter providePresenter(ProfileProgressModule instance,
      ProfileProgressContract.Repository repository) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
