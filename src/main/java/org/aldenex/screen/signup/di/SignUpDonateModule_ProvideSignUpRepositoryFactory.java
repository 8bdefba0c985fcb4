/*
 * Builds a SignUpContract.Repository from a SignUpDonateModule and three providers: an
 * EndPointHelper, a FirebaseAuthRxHelper and a PreferencesHelper. On get the providers are queried
 * in that order and the three values passed to the module's provideSignUpRepository. The static
 * method does the same with values already obtained, so it needs no providers.
 */
package org.aldenex.screen.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.SignUpContract;

public final class SignUpDonateModule_ProvideSignUpRepositoryFactory implements Factory<SignUpContract.Repository> {
  private final SignUpDonateModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpDonateModule_ProvideSignUpRepositoryFactory(SignUpDonateModule module,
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
    // Each call asks all three providers again, so a repository built here gets fresh or shared
    // helpers as those providers decide; the argument order must match the parameter order of
    // provideSignUpRepository.
    return provideSignUpRepository(module, endPointHelperProvider.get(), firebaseAuthRxHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpDonateModule_ProvideSignUpRepositoryFactory create(SignUpDonateModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<FirebaseAuthRxHelper> firebaseAuthRxHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpDonateModule_ProvideSignUpRepositoryFactory(module, endPointHelperProvider, firebaseAuthRxHelperProvider, preferencesHelperProvider);
  }

  public static SignUpContract.Repository provideSignUpRepository(SignUpDonateModule instance,
      EndPointHelper endPointHelper, FirebaseAuthRxHelper firebaseAuthRxHelper,
      PreferencesHelper preferencesHelper) {
    // A null repository from the module triggers a NullPointerException here rather than being
    // passed on to a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRepository(endPointHelper, firebaseAuthRxHelper, preferencesHelper));
  }
}
