/*
 * Dagger factory for the home interactor binding, which hands the work to
 * HomeModule.provideLoginInteractor. It keeps the module and one provider for each dependency.
 * Each get() call pulls the endpoint and preferences helpers from those providers and passes them
 * through the static helper, which rejects a null result. The factory caches nothing itself.
 */
package org.aldenex.denario.screen.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.screen.home.HomeContract;

public final class HomeModule_ProvideLoginInteractorFactory implements Factory<HomeContract.Interactor> {
    private final HomeModule module;

    private final Provider<EndPointHelper> endPointHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Only stores the providers and does not call them, so building the factory never builds its
     * dependencies.
     */
    public HomeModule_ProvideLoginInteractorFactory(HomeModule module,
                                                    Provider<EndPointHelper> endPointHelperProvider,
                                                    Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public HomeContract.Interactor get() {
        // Dependencies are resolved on each call, and the module returns a new HomeInteractor
        // every time, so two calls give two separate objects unless something outside this class
        // caches the result.
        return provideLoginInteractor(module, endPointHelperProvider.get(), preferencesHelperProvider.get());
    }

    public static HomeModule_ProvideLoginInteractorFactory create(HomeModule module,
                                                                  Provider<EndPointHelper> endPointHelperProvider,
                                                                  Provider<PreferencesHelper> preferencesHelperProvider) {
        return new HomeModule_ProvideLoginInteractorFactory(module, endPointHelperProvider, preferencesHelperProvider);
    }

    /**
     * Static so generated code can call the module method directly without a factory instance.
     */
    public static HomeContract.Interactor provideLoginInteractor(HomeModule instance,
                                                    EndPointHelper endPointHelper,
                                                    PreferencesHelper preferencesHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns
        // null, because the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginInteractor(endPointHelper, preferencesHelper));
    }
}
