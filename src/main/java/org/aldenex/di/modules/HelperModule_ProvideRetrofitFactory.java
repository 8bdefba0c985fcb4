/*
 * Supplies Retrofit objects. Each get() takes an OkHttpClient from its provider and has
 * HelperModule build a Retrofit around it.
 */
package org.aldenex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HelperModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HelperModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HelperModule_ProvideRetrofitFactory(HelperModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // With an unscoped OkHttpClient binding, each Retrofit gets its own newly built client and so
    // its own interceptor chain.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static HelperModule_ProvideRetrofitFactory create(HelperModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new HelperModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(HelperModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
