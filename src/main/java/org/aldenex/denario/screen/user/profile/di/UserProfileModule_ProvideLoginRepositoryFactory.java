/*
 * Creates the profile repository on request by pulling the endpoint and preferences helpers from
 * their providers and calling UserProfileModule.provideLoginRepository. Both get() and the static
 * method lead to that one module call, wrapped in a non-null check.
 */
package org.aldenex.denario.screen.user.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.user.profile.UserProfileContract;

public final class UserProfileModule_ProvideLoginRepositoryFactory implements Factory<UserProfileContract.Repository> {
  /**
   * The module instance is kept because provideLoginRepository is an instance method.
   */
  private final UserProfileModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserProfileModule_ProvideLoginRepositoryFactory(UserProfileModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call asks both providers again and builds a new repository through the module.
   */
  @Override
  public UserProfileContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point that only stores the arguments; nothing is built until get() runs.
   */
  public static UserProfileModule_ProvideLoginRepositoryFactory create(UserProfileModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserProfileModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static UserProfileContract.Repository provideLoginRepository(UserProfileModule instance,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
