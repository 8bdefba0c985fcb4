/*
 * Creates the repository through the module's provideLoginRepository, passing it an endpoint
 * helper and a preferences helper taken from their providers. Each get asks both providers again,
 * so any sharing comes from those providers or from the scope wrapped around this factory. create
 * and the constructor only store their arguments, and nothing is built until get runs.
 */
package org.aldenex.denario.screen.user.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserUpdatePhoneModule_ProvideLoginRepositoryFactory implements Factory<UserUpdatePhoneContract.Repository> {
  // The module whose provideLoginRepository is called, kept so that every get goes through the
  // same module object.
  private final UserUpdatePhoneModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserUpdatePhoneModule_ProvideLoginRepositoryFactory(UserUpdatePhoneModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public UserUpdatePhoneContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static UserUpdatePhoneModule_ProvideLoginRepositoryFactory create(
      UserUpdatePhoneModule module, Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserUpdatePhoneModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static UserUpdatePhoneContract.Repository provideLoginRepository(
      UserUpdatePhoneModule instance, EndPointHelper endPointHelper,
      PreferencesHelper preferencesHelper) {
    // A null from the module method ends here in a NullPointerException rather than in a null
    // repository being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
