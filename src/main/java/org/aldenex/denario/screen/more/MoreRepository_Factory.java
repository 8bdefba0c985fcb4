/*
 * Dagger factory for MoreRepository. get() pulls an EndPointHelper and a PreferencesHelper from
 * their providers and passes them to newInstance, which calls the @Inject constructor. Each get()
 * builds a new repository, since this class keeps no instance.
 */
package org.aldenex.denario.screen.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
    private final Provider<EndPointHelper> endPointHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public MoreRepository_Factory(Provider<EndPointHelper> endPointHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.endPointHelperProvider = endPointHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public MoreRepository get() {
        return newInstance(endPointHelperProvider.get(), preferencesHelperProvider.get());
    }

    public static MoreRepository_Factory create(Provider<EndPointHelper> endPointHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new MoreRepository_Factory(endPointHelperProvider, preferencesHelperProvider);
    }

    /**
     * Static, so a caller holding both helpers can build a repository without a factory. The
     * argument order matches the constructor.
     */
    public static MoreRepository newInstance(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        return new MoreRepository(endPointHelper, preferencesHelper);
    }
}
