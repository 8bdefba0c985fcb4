/*
 * Supplies EndPointHelper objects. Each get() pulls an EndPoint, which in turn pulls its own
 * Retrofit, and hands it to HelperModule.provideApiEndPointHelper.
 */
package org.aldenex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPoint;
import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class HelperModule_ProvideApiEndPointHelperFactory implements Factory<EndPointHelper> {
  private final HelperModule module;

  private final Provider<EndPoint> endPointProvider;

  public HelperModule_ProvideApiEndPointHelperFactory(HelperModule module, Provider<EndPoint> endPointProvider) {
    this.module = module;
    this.endPointProvider = endPointProvider;
  }

  @Override
  public EndPointHelper get() {
    // Nothing is kept between calls; two get() calls produce two HelperManager objects over two
    // EndPoint proxies.
    return provideApiEndPointHelper(module, endPointProvider.get());
  }

  public static HelperModule_ProvideApiEndPointHelperFactory create(HelperModule module, Provider<EndPoint> endPointProvider) {
    return new HelperModule_ProvideApiEndPointHelperFactory(module, endPointProvider);
  }

  /**
   * The static form lets the graph pass in an EndPoint it already holds, so the call skips the
   * provider; the null check is the same.
   */
  public static EndPointHelper provideApiEndPointHelper(HelperModule instance, EndPoint endPoint) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEndPointHelper(endPoint));
  }
}
