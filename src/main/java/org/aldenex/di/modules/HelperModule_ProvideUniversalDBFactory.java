/*
 * Supplies UniversalDB objects. Each get() takes the context reference from its provider and
 * passes it to HelperModule.provideUniversalDB, which dereferences it.
 */
package org.aldenex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.aldenex.data.local.dao.UniversalDB;

public final class HelperModule_ProvideUniversalDBFactory implements Factory<UniversalDB> {
  private final HelperModule module;

  private final Provider<WeakReference<Context>> contextProvider;

  public HelperModule_ProvideUniversalDBFactory(HelperModule module, Provider<WeakReference<Context>> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniversalDB get() {
    // The reference is read at the moment of this call, so the context must still be alive when
    // the database is requested.
    return provideUniversalDB(module, contextProvider.get());
  }

  public static HelperModule_ProvideUniversalDBFactory create(HelperModule module, Provider<WeakReference<Context>> contextProvider) {
    return new HelperModule_ProvideUniversalDBFactory(module, contextProvider);
  }

  public static UniversalDB provideUniversalDB(HelperModule instance, WeakReference<Context> context) {
    // The null check covers the returned database only; a null context inside the reference is
    // passed on to UniversalDB.newInstance unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideUniversalDB(context));
  }
}
