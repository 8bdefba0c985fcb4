/*
 * Supplies PreferencesHelper objects. Each get() takes the shared context reference from its
 * provider and passes it to HelperModule.providePreferencesHelper, which builds a new Preferences.
 */
package org.aldenex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;

public final class HelperModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final HelperModule module;

  private final Provider<WeakReference<Context>> contextProvider;

  public HelperModule_ProvidePreferencesHelperFactory(HelperModule module, Provider<WeakReference<Context>> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The result is typed as the PreferencesHelper interface, so callers depend only on that
    // interface and never see the Preferences class itself.
    return providePreferencesHelper(module, contextProvider.get());
  }

  public static HelperModule_ProvidePreferencesHelperFactory create(HelperModule module, Provider<WeakReference<Context>> contextProvider) {
    return new HelperModule_ProvidePreferencesHelperFactory(module, contextProvider);
  }

  /**
   * Lets the graph pass in a reference it already holds; the check throws a NullPointerException
   * if the module returns null.
   */
  public static PreferencesHelper providePreferencesHelper(HelperModule instance, WeakReference<Context> context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(context));
  }
}
