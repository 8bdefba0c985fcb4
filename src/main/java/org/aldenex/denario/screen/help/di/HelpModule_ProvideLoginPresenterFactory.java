/*
 * Creates the help presenter by taking a repository and a scheduler from their providers and
 * passing them to HelpModule.provideLoginPresenter. The static create method wires the providers
 * once, and get() resolves them on each call. The static provideLoginPresenter accepts
 * dependencies that are already resolved.
 */
package org.aldenex.denario.screen.help.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.help.HelpContract;

public final class HelpModule_ProvideLoginPresenterFactory implements Factory<HelpContract.Presenter> {
    private final HelpModule module;

    private final Provider<HelpContract.Repository> repositoryProvider;

    private final Provider<BaseScheduler> schedulerProvider;

    public HelpModule_ProvideLoginPresenterFactory(HelpModule module,
            Provider<HelpContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public HelpContract.Presenter get() {
        // Both providers are asked again on every call, so any caching depends on the providers
        // passed in.
        return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
    }

    public static HelpModule_ProvideLoginPresenterFactory create(HelpModule module,
            Provider<HelpContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider) {
        return new HelpModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
    }

    public static HelpContract.Presenter provideLoginPresenter(HelpModule instance,
            HelpContract.Repository repository, BaseScheduler baseScheduler) {
        // A null from the module method fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, baseScheduler));
    }
}
