/*
 * A Dagger factory for RequestInterceptor. get pulls a PreferencesHelper from the provider and
 * builds a new interceptor on each call, with no caching. create wraps a provider, and newInstance
 * builds an interceptor from a helper given directly.
 */
package org.aldenex.data.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RequestInterceptor_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public RequestInterceptor get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static RequestInterceptor_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RequestInterceptor_Factory(preferencesHelperProvider);
  }

  public static RequestInterceptor newInstance(PreferencesHelper preferencesHelper) {
    return new RequestInterceptor(preferencesHelper);
  }
}
