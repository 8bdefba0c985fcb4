/*
 * Produces the terms repository on demand. get reads an endpoint helper from its provider and
 * passes it, with the module, to the static provideLoginRepository. That method calls the module
 * and rejects a null result through Preconditions.checkNotNullFromProvides. Nothing is cached in
 * this class, so every get yields a new TermsRepository.
 */
package org.aldenex.denario.screen.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.terms.TermsContract;

public final class TermsModule_ProvideLoginRepositoryFactory implements Factory<TermsContract.Repository> {
  private final TermsModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  public TermsModule_ProvideLoginRepositoryFactory(
      TermsModule module, Provider<EndPointHelper> endPointHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public TermsContract.Repository get() {
    return provideLoginRepository(module, endPointHelperProvider.get());
  }

  public static TermsModule_ProvideLoginRepositoryFactory create(
      TermsModule module, Provider<EndPointHelper> endPointHelperProvider) {
    return new TermsModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
  }

  public static TermsContract.Repository provideLoginRepository(
      TermsModule instance, EndPointHelper endPointHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
  }
}
