/*
 * Builds a TwoContactsContract.Repository from two dependencies, an EndPointHelper and a
 * PreferencesHelper. get pulls one of each from its providers and passes them to the static
 * provideRepository, which calls the module's method and rejects null. Both create and the
 * constructor take the providers in that same order.
 */
package org.aldenex.screen.twocontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TwoContactsModule_ProvideRepositoryFactory implements Factory<TwoContactsContract.Repository> {
  private final TwoContactsModule module;

  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TwoContactsModule_ProvideRepositoryFactory(TwoContactsModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.endPointHelperProvider = endPointHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TwoContactsContract.Repository get() {
    // Both providers are queried on every call, endpoint helper first, then preferences helper.
    // The factory keeps nothing between calls.
    return provideRepository(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static TwoContactsModule_ProvideRepositoryFactory create(TwoContactsModule module,
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TwoContactsModule_ProvideRepositoryFactory(module, endPointHelperProvider, preferencesHelperProvider);
  }

  public static TwoContactsContract.Repository provideRepository(TwoContactsModule instance,
      EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
    // The argument order must match the module method's signature: endpoint helper, then
    // preferences helper. A null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(endPointHelper, preferencesHelper));
  }
}
