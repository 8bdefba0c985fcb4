/*
 * Supplies a ProfileProgressContract.Repository to the dependency graph. get takes an
 * EndPointHelper from its provider and hands it to the module's provideRepository through the
 * static method of the same name. That method can also be called directly with a module and a
 * helper.
 */
package org.aldenex.screen.signup.profile.progress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.profile.progress.ProfileProgressContract;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfileProgressModule_ProvideRepositoryFactory implements Factory<ProfileProgressContract.Repository> {
  private final ProfileProgressModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public ProfileProgressModule_ProvideRepositoryFactory(ProfileProgressModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public ProfileProgressContract.Repository get() {
    // The helper is fetched fresh on each get, and this factory holds no result, so each call
    // builds whatever the module returns for that helper.
    return provideRepository(module, endPointHelperProvider.get());
  }

  public static ProfileProgressModule_ProvideRepositoryFactory create(ProfileProgressModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new ProfileProgressModule_ProvideRepositoryFactory(module, endPointHelperProvider);
  }

  public static ProfileProgressContract.Repository provideRepository(ProfileProgressModule instance,
      EndPointHelper endPointHelper) {
    // A null return from the module is turned into an exception here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(endPointHelper));
  }
}
