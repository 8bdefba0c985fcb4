/*
 * Builds the donation presenter on demand by resolving a repository and a scheduler from their
 * providers and passing them to StripeDonationModule.provideLoginPresenter. Each get() resolves
 * both providers afresh and calls the module again; this class keeps no instance itself, so any
 * reuse depends on the providers handed in. A null from the module is rejected with an exception
 * instead of being passed on.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.donation.stripe.StripeDonationContract;

public final class StripeDonationModule_ProvideLoginPresenterFactory implements Factory<StripeDonationContract.Presenter> {
    private final StripeDonationModule module;

    private final Provider<StripeDonationContract.Repository> repositoryProvider;

    private final Provider<BaseScheduler> schedulerProvider;

    /**
     * Stores the module and both providers without resolving them, so no dependency is created
     * until get() runs.
     */
    public StripeDonationModule_ProvideLoginPresenterFactory(
            StripeDonationModule module,
            Provider<StripeDonationContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider
    ) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public StripeDonationContract.Presenter get() {
        // Throws a NullPointerException if the module method returns null, so callers never
        // receive a null presenter.
        return Preconditions.checkNotNullFromProvides(
                module.provideLoginPresenter(
                        repositoryProvider.get(),
                        schedulerProvider.get()));
    }

    /**
     * Static shortcut for the constructor, taking the same three arguments in the same order.
     */
    public static StripeDonationModule_ProvideLoginPresenterFactory create(
            StripeDonationModule module,
            Provider<StripeDonationContract.Repository> repositoryProvider,
            Provider<BaseScheduler> schedulerProvider) {
        return new StripeDonationModule_ProvideLoginPresenterFactory(
                module,
                repositoryProvider,
                schedulerProvider);
    }

    /**
     * Proxies {@link StripeDonationModule#provideLoginPresenter(StripeDonationContract.Repository, BaseScheduler)}.
     */
    public static StripeDonationContract.Presenter provideLoginPresenter(
            StripeDonationModule instance,
            StripeDonationContract.Repository repository,
            BaseScheduler mSchedulerProvider) {
        // Same null check as get(), for callers that already hold a module instance and both
        // resolved dependencies.
        return Preconditions.checkNotNullFromProvides(
                instance.provideLoginPresenter(
                        repository,
                        mSchedulerProvider));
    }
}
