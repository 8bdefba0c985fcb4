/*
 * Dagger factory that supplies a BaseScheduler by calling
 * SearchResultModule.provideSchedulerProvider, which delegates to
 * InjectionScheduler.schedulerProvider(). It needs only the module and no other providers.
 */
package org.aldenex.denario.screen.search.result.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class SearchResultModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideSchedulerProviderFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static SearchResultModule_ProvideSchedulerProviderFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SearchResultModule instance) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
