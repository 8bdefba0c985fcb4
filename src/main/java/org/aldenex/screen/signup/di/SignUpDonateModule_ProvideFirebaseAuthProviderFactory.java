/*
 * Supplies a FirebaseAuthRxHelper by calling provideFirebaseAuthProvider on the SignUpDonateModule
 * it holds; get only delegates to the static method, which refuses a null result.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;

public final class SignUpDonateModule_ProvideFirebaseAuthProviderFactory implements Factory<FirebaseAuthRxHelper> {
  private final SignUpDonateModule module;

  public SignUpDonateModule_ProvideFirebaseAuthProviderFactory(SignUpDonateModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuthRxHelper get() {
    // The module method runs on each call, so repeated calls give new or shared helpers as that
    // method decides.
    return provideFirebaseAuthProvider(module);
  }

  public static SignUpDonateModule_ProvideFirebaseAuthProviderFactory create(
      SignUpDonateModule module) {
    return new SignUpDonateModule_ProvideFirebaseAuthProviderFactory(module);
  }

  public static FirebaseAuthRxHelper provideFirebaseAuthProvider(SignUpDonateModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthProvider());
  }
}
