/*
 * Creates the Following repository by taking an EndPointHelper from its provider and handing it to
 * FollowingModule.provideLoginRepository. get() resolves the provider on every call, while the
 * static method accepts an EndPointHelper that is already resolved.
 */
package org.aldenex.denario.screen.following.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.following.FollowingContract;

public final class FollowingModule_ProvideLoginRepositoryFactory implements Factory<FollowingContract.Repository> {
    private final FollowingModule module;

    private final Provider<EndPointHelper> endPointHelperProvider;

    public FollowingModule_ProvideLoginRepositoryFactory(FollowingModule module,
            Provider<EndPointHelper> endPointHelperProvider) {
        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
    }

    @Override
    public FollowingContract.Repository get() {
        return provideLoginRepository(module, endPointHelperProvider.get());
    }

    public static FollowingModule_ProvideLoginRepositoryFactory create(FollowingModule module,
            Provider<EndPointHelper> endPointHelperProvider) {
        return new FollowingModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider);
    }

    public static FollowingContract.Repository provideLoginRepository(FollowingModule instance,
            EndPointHelper endPointHelper) {
        // A null result from the module method fails here with a NullPointerException rather than
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(endPointHelper));
    }
}
