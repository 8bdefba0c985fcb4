/*
 * Dagger factory that builds the SMS-auth repository over a FirebaseAuthRxHelper. get() takes the
 * helper from its provider and passes it, with the module, to the static provideSmsAuthRepository,
 * which calls the module method and rejects null. Its output type matches the repository the
 * SMS-auth presenter factory asks for.
 */
package org.aldenex.denario.screen.smsauth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;
import org.aldenex.denario.screen.smsauth.SmsAuthContract;

public final class SmsAuthModule_ProvideSmsAuthRepositoryFactory implements Factory<SmsAuthContract.Repository> {
  private final SmsAuthModule module;

  private final Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider;

  public SmsAuthModule_ProvideSmsAuthRepositoryFactory(
      SmsAuthModule module, Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider) {
    this.module = module;
    this.firebaseAuthRxHelperProvider = firebaseAuthRxHelperProvider;
  }

  @Override
  public SmsAuthContract.Repository get() {
    // The helper is pulled from its provider on every call, so whether repositories share one
    // helper depends on how that provider is scoped.
    return provideSmsAuthRepository(module, firebaseAuthRxHelperProvider.get());
  }

  public static SmsAuthModule_ProvideSmsAuthRepositoryFactory create(
      SmsAuthModule module, Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider) {
    return new SmsAuthModule_ProvideSmsAuthRepositoryFactory(
        module, firebaseAuthRxHelperProvider);
  }

  public static SmsAuthContract.Repository provideSmsAuthRepository(
      SmsAuthModule instance, FirebaseAuthRxHelper firebaseAuthRxHelper) {
    // A null repository from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSmsAuthRepository(firebaseAuthRxHelper));
  }
}
