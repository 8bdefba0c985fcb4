/*
 * Builds the More repository on demand. Each get() call asks the two stored providers for an
 * EndPointHelper and a PreferencesHelper, then hands them to MoreModule.provideLoginRepository.
 * Its static counterpart lets callers pass those dependencies directly, and both routes run the
 * same null check. The factory holds no instance of its own between calls.
 */
package org.aldenex.denario.screen.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.more.MoreContract;

public final class MoreModule_ProvideLoginRepositoryFactory implements Factory<MoreContract.Repository> {
  private final MoreModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoreModule_ProvideLoginRepositoryFactory(MoreModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Resolves the endpoint helper before the preferences helper on each call, so every call may get
   * fresh instances if those providers are unscoped.
   */
  @Override
  public MoreContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static MoreModule_ProvideLoginRepositoryFactory create(MoreModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoreModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException when
   * the module returns null. A broken binding therefore fails at injection time and not later at a
   * call site.
   */
  public static MoreContract.Repository provideLoginRepository(MoreModule instance,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
