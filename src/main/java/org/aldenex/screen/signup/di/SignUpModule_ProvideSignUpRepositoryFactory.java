/*
 * Builds a SignUpContract.Repository from a SignUpModule and providers of an EndPointHelper, a
 * FirebaseAuthRxHelper and a PreferencesHelper. On get the three providers are queried in that
 * order and their values passed to the module's provideSignUpRepository. The static method
 * performs the same step with values the caller already has.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.SignUpContract;

public final class SignUpModule_ProvideSignUpRepositoryFactory implements Factory<SignUpContract.Repository> {
  private final SignUpModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpModule_ProvideSignUpRepositoryFactory(SignUpModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.firebaseAuthRxHelperProvider = firebaseAuthRxHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SignUpContract.Repository get() {
    // All three providers are asked afresh on each call, so whether repositories share helpers
    // depends on those providers; the arguments must follow the parameter order of
    // provideSignUpRepository.
    return provideSignUpRepository(module, endPointHelperProvider.get(), firebaseAuthRxHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpModule_ProvideSignUpRepositoryFactory create(SignUpModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpModule_ProvideSignUpRepositoryFactory(module, endPointHelperProvider, firebaseAuthRxHelperProvider, preferencesHelperProvider);
  }

  public static SignUpContract.Repository provideSignUpRepository(SignUpModule instance,
      EndPointHelper endPointHelper, FirebaseAuthRxHelper firebaseAuthRxHelper,
      PreferencesHelper preferencesHelper) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException rather than letting null reach a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRepository(endPointHelper, firebaseAuthRxHelper, preferencesHelper));
  }
}
