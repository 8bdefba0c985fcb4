/*
 * Produces the splash repository on demand. Each get() pulls an EndPointHelper and a
 * PreferencesHelper from their providers and passes them, with the held module, to
 * SplashModule.provideLoginRepository. The factory keeps no instance, so reuse across calls
 * depends on scoping applied around it, and each direct get() yields a newly built repository.
 */
package org.aldenex.denario.screen.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.splash.SplashContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideLoginRepositoryFactory implements Factory<SplashContract.Repository> {
  private final SplashModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashModule_ProvideLoginRepositoryFactory(SplashModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashContract.Repository get() {
    // Arguments go in the module method's order, endpoint first and preferences second.
    return provideLoginRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SplashModule_ProvideLoginRepositoryFactory create(SplashModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static SplashContract.Repository provideLoginRepository(SplashModule instance,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // no null repository reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper, preferencesHelper));
  }
}
