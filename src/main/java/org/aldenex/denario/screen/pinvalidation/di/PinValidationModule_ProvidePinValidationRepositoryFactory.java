/*
 * Provider that builds the PIN validation repository on demand. get() takes a PreferencesHelper
 * from its provider and passes it through the static helper to the module's provide method, which
 * rejects a null result.
 */
package org.aldenex.denario.screen.pinvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.denario.screen.pinvalidation.PinValidationContract;

public final class PinValidationModule_ProvidePinValidationRepositoryFactory implements Factory<PinValidationContract.Repository> {
  private final PinValidationModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PinValidationModule_ProvidePinValidationRepositoryFactory(PinValidationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Holds no cached repository, so each call fetches a PreferencesHelper and calls the module
   * method again.
   */
  @Override
  public PinValidationContract.Repository get() {
    return providePinValidationRepository(module, preferencesHelperProvider.get());
  }

  public static PinValidationModule_ProvidePinValidationRepositoryFactory create(
      PinValidationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PinValidationModule_ProvidePinValidationRepositoryFactory(module, preferencesHelperProvider);
  }

  public static PinValidationContract.Repository providePinValidationRepository(
      PinValidationModule instance, PreferencesHelper preferencesHelper) {
    // Throws a NullPointerException when the module returns null instead of passing null on to
    // whatever is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePinValidationRepository(preferencesHelper));
  }
}
