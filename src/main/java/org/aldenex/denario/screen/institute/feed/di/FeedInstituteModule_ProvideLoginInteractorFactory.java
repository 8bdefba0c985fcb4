/*
 * Wraps FeedInstituteModule's repository binding as a Dagger Factory. Its get method takes an
 * EndPointHelper from the provider, passes it to the module method and returns the result; create
 * and the constructor only store the module and provider.
 */
package org.aldenex.denario.screen.institute.feed.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.institute.feed.FeedInstituteContract;

public final class FeedInstituteModule_ProvideLoginInteractorFactory
    implements Factory<FeedInstituteContract.Repository> {
  private final FeedInstituteModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public FeedInstituteModule_ProvideLoginInteractorFactory(
      FeedInstituteModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public FeedInstituteContract.Repository get() {
    // The provider is read on every get, so each call asks the module for a repository again;
    // reuse comes only from scoping applied outside this class.
    return provideLoginInteractor(module, endPointHelperProvider.get());
  }

  public static FeedInstituteModule_ProvideLoginInteractorFactory create(
      FeedInstituteModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new FeedInstituteModule_ProvideLoginInteractorFactory(module, endPointHelperProvider);
  }

  public static FeedInstituteContract.Repository provideLoginInteractor(
      FeedInstituteModule instance, EndPointHelper endPointHelper) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginInteractor(endPointHelper));
  }
}
