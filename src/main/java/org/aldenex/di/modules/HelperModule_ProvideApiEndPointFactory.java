/*
 * Supplies EndPoint objects on demand. Each get() takes a Retrofit from its provider and passes it
 * to HelperModule.provideApiEndPoint, and this class caches nothing.
 */
package org.aldenex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPoint;

import retrofit2.Retrofit;

public final class HelperModule_ProvideApiEndPointFactory implements Factory<EndPoint> {
  private final HelperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HelperModule_ProvideApiEndPointFactory(HelperModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EndPoint get() {
    // Because retrofitProvider.get() runs on every call, an unscoped Retrofit binding yields a new
    // Retrofit and proxy for each EndPoint.
    return provideApiEndPoint(module, retrofitProvider.get());
  }

  public static HelperModule_ProvideApiEndPointFactory create(HelperModule module, Provider<Retrofit> retrofitProvider) {
    return new HelperModule_ProvideApiEndPointFactory(module, retrofitProvider);
  }

  public static EndPoint provideApiEndPoint(HelperModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEndPoint(retrofit));
  }
}
