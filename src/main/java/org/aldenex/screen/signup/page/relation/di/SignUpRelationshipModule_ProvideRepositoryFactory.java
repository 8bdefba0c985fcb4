/*
 * Supplies the relationship sign-up page's repository by calling
 * SignUpRelationshipModule.provideRepository with an endpoint helper and a preferences helper;
 * get() draws both from providers, while the static create and provideRepository let callers build
 * the factory or call the module directly.
 */
package org.aldenex.screen.signup.page.relation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.screen.signup.page.relation.SignUpRelationshipContract;

public final class SignUpRelationshipModule_ProvideRepositoryFactory implements Factory<SignUpRelationshipContract.Repository> {
  private final SignUpRelationshipModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpRelationshipModule_ProvideRepositoryFactory(
      SignUpRelationshipModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SignUpRelationshipContract.Repository get() {
    // Both helper providers are asked on every get(), endpoint helper first, and the factory keeps
    // no repository between calls.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static SignUpRelationshipModule_ProvideRepositoryFactory create(
      SignUpRelationshipModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpRelationshipModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static SignUpRelationshipContract.Repository provideRepository(
      SignUpRelationshipModule instance, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // Any null from the module is turned into a NullPointerException, so a null repository is
    // never returned through this path.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
