/*
 * Dagger factory for the address repository. Each get() takes an EndPointHelper from its provider
 * and passes it, with the stored module, to the static method. That method calls the module and
 * rejects a null result.
 */
package org.aldenex.denario.screen.user.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.user.address.UserAddressContract;

/**
 * Builds the repository through UserAddressModule.provideLoginRepository with an EndPointHelper from its
 * provider.
 */
public final class UserAddressModule_ProvideLoginRepositoryFactory implements Factory<UserAddressContract.Repository> {
  private final UserAddressModule module;

  /**
   * Consulted on every get(), so the helper's lifetime is decided by this provider's binding.
   */
  private final Provider<EndPointHelper> endPointHelperProvider;

  public UserAddressModule_ProvideLoginRepositoryFactory(
      UserAddressModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public UserAddressContract.Repository get() {
    // Each call runs the module method again, so two get() calls on this factory alone yield two
    // repositories.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static UserAddressModule_ProvideLoginRepositoryFactory create(
      UserAddressModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new UserAddressModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static UserAddressContract.Repository provideLoginRepository(
      UserAddressModule instance, EndPointHelper endPointHelper) {
    // Throws if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
