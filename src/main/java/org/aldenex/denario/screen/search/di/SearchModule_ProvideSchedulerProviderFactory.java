/*
 * Provider for the search screen's scheduler that calls SearchModule.provideSchedulerProvider() on
 * every get() through a static helper that rejects a null result.
 */
package org.aldenex.denario.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class SearchModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SearchModule module;

  public SearchModule_ProvideSchedulerProviderFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static SearchModule_ProvideSchedulerProviderFactory create(SearchModule module) {
    return new SearchModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SearchModule instance) {
    // Turns a null scheduler from the module into a NullPointerException before it reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
