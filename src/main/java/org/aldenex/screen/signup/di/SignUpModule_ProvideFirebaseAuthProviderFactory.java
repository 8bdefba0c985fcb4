/*
 * Supplies a FirebaseAuthRxHelper by asking the held SignUpModule through
 * provideFirebaseAuthProvider; get just forwards to the static method, which rejects a null
 * return.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;

public final class SignUpModule_ProvideFirebaseAuthProviderFactory implements Factory<FirebaseAuthRxHelper> {
  private final SignUpModule module;

  public SignUpModule_ProvideFirebaseAuthProviderFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuthRxHelper get() {
    // No caching here: every get reaches the module method again.
    return provideFirebaseAuthProvider(module);
  }

  public static SignUpModule_ProvideFirebaseAuthProviderFactory create(SignUpModule module) {
    return new SignUpModule_ProvideFirebaseAuthProviderFactory(module);
  }

  public static FirebaseAuthRxHelper provideFirebaseAuthProvider(SignUpModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthProvider());
  }
}
