/*
 * Builds a TwoContactsContract.Presenter. get pulls a Repository from its provider and delegates
 * to the static providePresenter, which calls the module and refuses a null result. create is the
 * static entry point for building the factory.
 */
package org.aldenex.screen.twocontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TwoContactsModule_ProvidePresenterFactory implements Factory<TwoContactsContract.Presenter> {
  private final TwoContactsModule module;

  private final Provider<TwoContactsContract.Repository> repositoryProvider;

  public TwoContactsModule_ProvidePresenterFactory(TwoContactsModule module,
      Provider<TwoContactsContract.Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwoContactsContract.Presenter get() {
    // The repository is taken from the provider on every call, so scoping is left to that
    // provider.
    return providePresenter(module, repositoryProvider.get());
  }

  public static TwoContactsModule_ProvidePresenterFactory create(TwoContactsModule module,
      Provider<TwoContactsContract.Repository> repositoryProvider) {
    return new TwoContactsModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static TwoContactsContract.Presenter providePresenter(TwoContactsModule instance,
      TwoContactsContract.Repository repository) {
    // Throws instead of returning when the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
