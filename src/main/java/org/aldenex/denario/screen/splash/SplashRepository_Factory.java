/*
 * Builds SplashRepository instances from two providers. Each get() asks both providers for their
 * current values and passes them to newInstance, so nothing is cached here and every call
 * constructs a new repository.
 */
package org.aldenex.denario.screen.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashRepository_Factory(Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashRepository get() {
    // Provider order matters only for readability; newInstance takes endpoint first and
    // preferences second, matching the constructor.
    return newInstance(endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SplashRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashRepository_Factory(endPointHelperProvider, preferencesHelperProvider);
  }

  // Calls the @Inject constructor directly, for callers that already hold both dependencies.
  public static SplashRepository newInstance(EndPointHelper endPointHelper,
      PreferencesHelper preferencesHelper) {
    return new SplashRepository(endPointHelper, preferencesHelper);
  }
}
