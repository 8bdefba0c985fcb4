/*
 * Supplies the registration repository by calling the module's provideLoginRepository with an
 * endpoint helper and a preferences helper. Both are pulled from their providers at each get().
 * The static create and the static provideLoginRepository let callers build the factory, or obtain
 * a repository directly, without holding one.
 */
package org.aldenex.denario.screen.user.register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.user.register.UserRegisterContract;

public final class UserRegisterModule_ProvideLoginRepositoryFactory implements Factory<UserRegisterContract.Repository> {
  private final UserRegisterModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserRegisterModule_ProvideLoginRepositoryFactory(UserRegisterModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public UserRegisterContract.Repository get() {
    // Nothing is cached here; every call asks both providers again and builds a new repository
    // through the module.
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static UserRegisterModule_ProvideLoginRepositoryFactory create(UserRegisterModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserRegisterModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static UserRegisterContract.Repository provideLoginRepository(
      UserRegisterModule instance, EndPointHelper endPointHelper,
      PreferencesHelper preferencesHelper) {
    // Throws through checkNotNullFromProvides if the module method returns null, so a missing
    // repository fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
