/*
 * Supplies OkHttpClient objects. Each get() takes a RequestInterceptor from its provider and has
 * HelperModule build a new client around it.
 */
package org.aldenex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.aldenex.data.remote.interceptor.RequestInterceptor;

public final class HelperModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HelperModule module;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public HelperModule_ProvideOkHttpClientFactory(HelperModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A fresh OkHttpClient.Builder creates its own connection pool and dispatcher, so clients from
    // separate get() calls share neither connections nor threads.
    return provideOkHttpClient(module, requestInterceptorProvider.get());
  }

  public static HelperModule_ProvideOkHttpClientFactory create(HelperModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
    return new HelperModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static OkHttpClient provideOkHttpClient(HelperModule instance, RequestInterceptor requestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(requestInterceptor));
  }
}
