/*
 * Supplies SearchCountryContract.Repository from the endpoint helper by calling
 * SearchCountryModule.provideRepository, so the module decides which implementation backs the
 * contract interface. get() resolves the helper and delegates to the static provideRepository.
 */
package org.aldenex.screen.searchcountry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.searchcountry.SearchCountryContract;

public final class SearchCountryModule_ProvideRepositoryFactory implements Factory<SearchCountryContract.Repository> {
  private final SearchCountryModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public SearchCountryModule_ProvideRepositoryFactory(SearchCountryModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public SearchCountryContract.Repository get() {
    // The endpoint helper provider is queried once per get(), while the same module instance is
    // reused across calls.
    return provideRepository(module, endPointHelperProvider.get());
  }

  public static SearchCountryModule_ProvideRepositoryFactory create(SearchCountryModule module,
      Provider<EndPointHelper> endPointHelperProvider) {
    return new SearchCountryModule_ProvideRepositoryFactory(module, endPointHelperProvider);
  }

  public static SearchCountryContract.Repository provideRepository(SearchCountryModule instance,
      EndPointHelper endPointHelper) {
    // checkNotNullFromProvides guarantees callers a non-null repository by throwing
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(endPointHelper));
  }
}
