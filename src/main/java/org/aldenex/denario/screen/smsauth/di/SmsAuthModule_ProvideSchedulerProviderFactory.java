/*
 * Dagger factory that hands out the BaseScheduler from SmsAuthModule.provideSchedulerProvider, the
 * type the SMS-auth presenter factory asks for. get() and the static provideSchedulerProvider take
 * the same path.
 */
package org.aldenex.denario.screen.smsauth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

public final class SmsAuthModule_ProvideSchedulerProviderFactory implements Factory<BaseScheduler> {
  private final SmsAuthModule module;

  public SmsAuthModule_ProvideSchedulerProviderFactory(SmsAuthModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    return provideSchedulerProvider(module);
  }

  public static SmsAuthModule_ProvideSchedulerProviderFactory create(SmsAuthModule module) {
    return new SmsAuthModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseScheduler provideSchedulerProvider(SmsAuthModule instance) {
    // A null from the module method becomes a NullPointerException instead of a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
