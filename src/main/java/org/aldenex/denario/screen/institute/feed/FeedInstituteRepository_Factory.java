/*
 * Builds FeedInstituteRepository instances for Dagger, taking an EndPointHelper from its provider
 * on every get call.
 */
package org.aldenex.denario.screen.institute.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class FeedInstituteRepository_Factory implements Factory<FeedInstituteRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  public FeedInstituteRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public FeedInstituteRepository get() {
    // Each call makes a new repository and none is kept here, so any scoping comes from whatever
    // wraps this factory.
    return newInstance(endPointHelperProvider.get());
  }

  public static FeedInstituteRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new FeedInstituteRepository_Factory(endPointHelperProvider);
  }

  /**
   * Lets callers build a repository directly from a helper, without a provider.
   */
  public static FeedInstituteRepository newInstance(EndPointHelper endPointHelper) {
    return new FeedInstituteRepository(endPointHelper);
  }
}
