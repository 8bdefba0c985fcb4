/*
 * Creates the Following presenter by taking a repository and a scheduler from their providers and
 * passing them to FollowingModule.provideLoginPresenter. The static create method wires the
 * providers once, and get() resolves them on each call. The static provideLoginPresenter lets a
 * caller that already holds both dependencies skip the providers.
 */
package org.aldenex.denario.screen.following.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.following.FollowingContract;

public final class FollowingModule_ProvideLoginPresenterFactory implements Factory<FollowingContract.Presenter> {
    private final FollowingModule module;

    private final Provider<FollowingContract.Repository> repositoryProvider;

    private final Provider<BaseScheduler> schedulerProvider;

    public FollowingModule_ProvideLoginPresenterFactory(FollowingModule module,
            Provider<FollowingContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public FollowingContract.Presenter get() {
        // Both providers are asked afresh on every call, so any caching comes from the providers
        // passed in, such as a scoped wrapper, not from this class.
        return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
    }

    public static FollowingModule_ProvideLoginPresenterFactory create(FollowingModule module,
            Provider<FollowingContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider) {
        return new FollowingModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
    }

    public static FollowingContract.Presenter provideLoginPresenter(FollowingModule instance,
            FollowingContract.Repository repository, BaseScheduler baseScheduler) {
        // checkNotNullFromProvides turns a null from the module method into an immediate
        // NullPointerException instead of letting it reach an injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, baseScheduler));
    }
}
