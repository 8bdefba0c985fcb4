/*
 * Supplies the module's context reference. It needs no other provider, and each get() returns the
 * one WeakReference the module was built with.
 */
package org.aldenex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class HelperModule_ProvideContextFactory implements Factory<WeakReference<Context>> {
  private final HelperModule module;

  public HelperModule_ProvideContextFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<Context> get() {
    return provideContext(module);
  }

  public static HelperModule_ProvideContextFactory create(HelperModule module) {
    return new HelperModule_ProvideContextFactory(module);
  }

  public static WeakReference<Context> provideContext(HelperModule instance) {
    // The null check applies to the WeakReference object, not to the Context inside it, so a
    // reference whose context has been collected still passes.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
