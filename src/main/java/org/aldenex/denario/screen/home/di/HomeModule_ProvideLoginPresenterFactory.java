/*
 * Dagger factory for the home presenter binding, which hands the work to
 * HomeModule.provideLoginPresenter. Each get() first pulls an interactor and a scheduler from the
 * stored providers, so building the presenter also resolves the interactor binding. The static
 * helper then rejects a null result.
 */
package org.aldenex.denario.screen.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.home.HomeContract;

public final class HomeModule_ProvideLoginPresenterFactory implements Factory<HomeContract.Presenter> {
    private final HomeModule module;

    /**
     * Supplies the interactor binding, which can be the scoped instance, so the presenter and
     * other users can share one interactor.
     */
    private final Provider<HomeContract.Interactor> interactorProvider;

    private final Provider<BaseScheduler> schedulerProvider;

    public HomeModule_ProvideLoginPresenterFactory(HomeModule module,
                                                   Provider<HomeContract.Interactor> interactorProvider,
                                                   Provider<BaseScheduler> schedulerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public HomeContract.Presenter get() {
        // The providers are read in argument order, interactor before scheduler. Each call returns
        // whatever new presenter the module builds.
        return provideLoginPresenter(module, interactorProvider.get(), schedulerProvider.get());
    }

    public static HomeModule_ProvideLoginPresenterFactory create(HomeModule module,
                                                                 Provider<HomeContract.Interactor> interactorProvider,
                                                                 Provider<BaseScheduler> schedulerProvider) {
        return new HomeModule_ProvideLoginPresenterFactory(module, interactorProvider, schedulerProvider);
    }

    public static HomeContract.Presenter provideLoginPresenter(HomeModule instance,
                                                  HomeContract.Interactor interactor,
                                                  BaseScheduler baseScheduler) {
        // Throws a NullPointerException if the module returns null, because the binding is not
        // nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(interactor, baseScheduler));
    }
}
