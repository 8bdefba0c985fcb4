/*
 * Dagger factory for the repository binding. get() resolves the endpoint and preference helpers
 * from their providers and hands them to the module's provide method through the static helper,
 * which rejects a null result.
 */
package org.aldenex.denario.screen.emailvalidation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.emailvalidation.EmailValidationContract;

public final class EmailValidationModule_ProvideEmailValidationRepositoryFactory implements Factory<EmailValidationContract.Repository> {
  /**
   * The module whose provideEmailValidationRepository builds the repository from the two helpers.
   */
  private final EmailValidationModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EmailValidationModule_ProvideEmailValidationRepositoryFactory(
      EmailValidationModule module, Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public EmailValidationContract.Repository get() {
    // Both helpers are taken from their providers on each call and nothing is kept, so each get()
    // asks the module for a new repository.
    return provideEmailValidationRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Only stores the providers; no helper is resolved until get() runs.
   */
  public static EmailValidationModule_ProvideEmailValidationRepositoryFactory create(
      EmailValidationModule module, Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new EmailValidationModule_ProvideEmailValidationRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static EmailValidationContract.Repository provideEmailValidationRepository(
      EmailValidationModule instance, EndPointHelper endPointHelper,
      PreferencesHelper preferencesHelper) {
    // A null return from the module method raises a NullPointerException at this point, before
    // anything can use the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailValidationRepository(endPointHelper, preferencesHelper));
  }
}
