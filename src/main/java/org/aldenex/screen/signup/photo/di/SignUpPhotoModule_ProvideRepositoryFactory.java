/*
 * Supplies the photo sign-up screen's repository: get() draws an endpoint helper and a preferences
 * helper from their providers and hands both to SignUpPhotoModule.provideRepository, whose result
 * must not be null.
 */
package org.aldenex.screen.signup.photo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.photo.SignUpPhotoContract;

public final class SignUpPhotoModule_ProvideRepositoryFactory implements Factory<SignUpPhotoContract.Repository> {
  private final SignUpPhotoModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpPhotoModule_ProvideRepositoryFactory(
      SignUpPhotoModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SignUpPhotoContract.Repository get() {
    // Java evaluates the arguments left to right, so the endpoint helper is requested before the
    // preferences helper, and both are requested again on every call.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpPhotoModule_ProvideRepositoryFactory create(
      SignUpPhotoModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpPhotoModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static SignUpPhotoContract.Repository provideRepository(
      SignUpPhotoModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // Throws NullPointerException when the module returns null, so a null repository is never
    // handed on through this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
