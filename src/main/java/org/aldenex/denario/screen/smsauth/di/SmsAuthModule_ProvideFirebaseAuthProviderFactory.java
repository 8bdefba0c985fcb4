/*
 * Dagger factory that yields a FirebaseAuthRxHelper by calling
 * SmsAuthModule.provideFirebaseAuthProvider on the module it holds. It depends on nothing else, so
 * the SMS-auth repository factory can draw the helper from it.
 */
package org.aldenex.denario.screen.smsauth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;

public final class SmsAuthModule_ProvideFirebaseAuthProviderFactory implements Factory<FirebaseAuthRxHelper> {
  private final SmsAuthModule module;

  public SmsAuthModule_ProvideFirebaseAuthProviderFactory(SmsAuthModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuthRxHelper get() {
    return provideFirebaseAuthProvider(module);
  }

  public static SmsAuthModule_ProvideFirebaseAuthProviderFactory create(SmsAuthModule module) {
    return new SmsAuthModule_ProvideFirebaseAuthProviderFactory(module);
  }

  public static FirebaseAuthRxHelper provideFirebaseAuthProvider(SmsAuthModule instance) {
    // Each call invokes the module method again and throws a NullPointerException if that returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthProvider());
  }
}
