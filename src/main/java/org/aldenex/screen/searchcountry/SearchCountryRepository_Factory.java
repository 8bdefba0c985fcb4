/*
 * Builds SearchCountryRepository from an endpoint helper through its constructor, resolving the
 * helper provider on each get() call.
 */
package org.aldenex.screen.searchcountry;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class SearchCountryRepository_Factory implements Factory<SearchCountryRepository> {
  private final Provider<EndPointHelper> mEndPointHelperProvider;

  public SearchCountryRepository_Factory(Provider<EndPointHelper> mEndPointHelperProvider) {
    this.mEndPointHelperProvider = mEndPointHelperProvider;
  }

  @Override
  public SearchCountryRepository get() {
    return newInstance(mEndPointHelperProvider.get());
  }

  public static SearchCountryRepository_Factory create(
      Provider<EndPointHelper> mEndPointHelperProvider) {
    return new SearchCountryRepository_Factory(mEndPointHelperProvider);
  }

  public static SearchCountryRepository newInstance(EndPointHelper mEndPointHelper) {
    // Every call allocates a fresh repository, and this factory caches nothing, so sharing one
    // instance has to be arranged by whoever holds the factory.
    return new SearchCountryRepository(mEndPointHelper);
  }
}
