/*
 * Dagger factory that builds the SMS-auth presenter. get() draws a scheduler and a repository from
 * their providers and passes them, with the module, to the static provideSmsAuthPresenter, which
 * calls SmsAuthModule.provideSmsAuthPresenter and rejects null. The scheduler comes first and the
 * repository second, the reverse of the search-result presenter factory.
 */
package org.aldenex.denario.screen.smsauth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.smsauth.SmsAuthContract;

public final class SmsAuthModule_ProvideSmsAuthPresenterFactory implements Factory<SmsAuthContract.Presenter> {
  private final SmsAuthModule module;

  private final Provider<BaseScheduler> schedulerProvider;

  private final Provider<SmsAuthContract.Repository> smsAuthRepositoryProvider;

  public SmsAuthModule_ProvideSmsAuthPresenterFactory(
      SmsAuthModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SmsAuthContract.Repository> smsAuthRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.smsAuthRepositoryProvider = smsAuthRepositoryProvider;
  }

  @Override
  public SmsAuthContract.Presenter get() {
    // Both providers are queried on each call, scheduler before repository. The factory keeps no
    // instance, so repeated calls yield new presenters unless the module method returns a shared
    // one.
    return provideSmsAuthPresenter(module, schedulerProvider.get(), smsAuthRepositoryProvider.get());
  }

  public static SmsAuthModule_ProvideSmsAuthPresenterFactory create(
      SmsAuthModule module,
      Provider<BaseScheduler> schedulerProvider,
      Provider<SmsAuthContract.Repository> smsAuthRepositoryProvider) {
    return new SmsAuthModule_ProvideSmsAuthPresenterFactory(
        module, schedulerProvider, smsAuthRepositoryProvider);
  }

  public static SmsAuthContract.Presenter provideSmsAuthPresenter(
      SmsAuthModule instance,
      BaseScheduler scheduler,
      SmsAuthContract.Repository smsAuthRepository) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSmsAuthPresenter(scheduler, smsAuthRepository));
  }
}
