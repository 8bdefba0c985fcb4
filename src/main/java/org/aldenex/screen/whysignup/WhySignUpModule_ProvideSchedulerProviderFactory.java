/*
 * Supplies the BaseScheduler used by the WhySignUp presenter. It has no dependencies: get calls
 * the module's provideSchedulerProvider through the static method of the same name, and a null
 * result throws.
 */
package org.aldenex.screen.whysignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WhySignUpModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final WhySignUpModule module;

  public WhySignUpModule_ProvideSchedulerProviderFactory(WhySignUpModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static WhySignUpModule_ProvideSchedulerProviderFactory create(WhySignUpModule module) {
    return new WhySignUpModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(WhySignUpModule instance) {
    // The result is not cached here, so each get asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
