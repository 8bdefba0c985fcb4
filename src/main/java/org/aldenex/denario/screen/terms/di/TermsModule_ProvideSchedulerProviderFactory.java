/*
 * Produces the terms screen's scheduler. get calls the module's provideSchedulerProvider and fails
 * through Preconditions.checkNotNullFromProvides if it returns null. It holds only the module
 * because that method takes no dependencies.
 */
package org.aldenex.denario.screen.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class TermsModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final TermsModule module;

  public TermsModule_ProvideSchedulerProviderFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static TermsModule_ProvideSchedulerProviderFactory create(TermsModule module) {
    return new TermsModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(TermsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
