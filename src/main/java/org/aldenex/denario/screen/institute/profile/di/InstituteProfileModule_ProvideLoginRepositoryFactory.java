package org.aldenex.denario.screen.institute.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.institute.profile.InstituteProfileContract;

/**
 * A factory for providing InstituteProfileContract.Repository objects.
 */
public final class InstituteProfileModule_ProvideLoginRepositoryFactory
    implements Factory<InstituteProfileContract.Repository> {
  /**
   * The module whose provideLoginRepository builds the repository.
   */
  private final InstituteProfileModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  /**
   * Instantiates a new institute profile module provide login repository factory.
   *
   * @param module the module
   * @param endPointHelperProvider the end point helper provider
   */
  public InstituteProfileModule_ProvideLoginRepositoryFactory(
      InstituteProfileModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public InstituteProfileContract.Repository get() {
    // Resolves EndPointHelper on every call. This factory keeps no instance of its own.
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  /**
   * Creates institute profile module provide login repository factory.
   *
   * @param module the module
   * @param endPointHelperProvider the end point helper provider
   * @return the institute profile module provide login repository factory
   */
  public static InstituteProfileModule_ProvideLoginRepositoryFactory create(
      InstituteProfileModule module, Provider<EndPointHelper> endPointHelperProvider) {
    // Stores the module and provider only; nothing is built until get().
    return new InstituteProfileModule_ProvideLoginRepositoryFactory(
        module, endPointHelperProvider);
  }

  /**
   * Provide login repository repository.
   *
   * @param instance the instance
   * @param endPointHelper the end point helper
   * @return the repository
   */
  public static InstituteProfileContract.Repository provideLoginRepository(
      InstituteProfileModule instance, EndPointHelper endPointHelper) {
    // A null return from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginRepository(endPointHelper));
  }
}
