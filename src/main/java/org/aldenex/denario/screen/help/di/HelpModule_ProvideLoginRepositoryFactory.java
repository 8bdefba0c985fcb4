/*
 * Creates the help repository by taking an EndPointHelper from its provider and handing it to
 * HelpModule.provideLoginRepository. get() resolves the provider on each call, and the static
 * method takes a helper that is already resolved.
 */
package org.aldenex.denario.screen.help.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.help.HelpContract;

public final class HelpModule_ProvideLoginRepositoryFactory implements Factory<HelpContract.Repository> {
    private final HelpModule module;

    private final Provider<EndPointHelper> endPointHelperProvider;

    public HelpModule_ProvideLoginRepositoryFactory(HelpModule module,
            Provider<EndPointHelper> endPointHelperProvider) {
        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
    }

    @Override
    public HelpContract.Repository get() {
        return provideLoginRepository(module, endPointHelperProvider.get());
    }

    public static HelpModule_ProvideLoginRepositoryFactory create(HelpModule module,
            Provider<EndPointHelper> endPointHelperProvider) {
        return new HelpModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
    }

    public static HelpContract.Repository provideLoginRepository(HelpModule instance,
            EndPointHelper endPointHelper) {
        // A null repository from the module method fails here at once rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
    }
}
