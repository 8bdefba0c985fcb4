/*
 * Builds the donation repository on demand by resolving an EndPointHelper and a StripeHelper from
 * their providers and passing them to StripeDonationModule.provideLoginRepository. Every get()
 * resolves both providers and calls the module again; no instance is kept here, so reuse depends
 * on the providers supplied. A null result from the module raises an exception instead of being
 * returned.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.helper.stripe.StripeHelper;
import org.aldenex.denario.screen.donation.stripe.StripeDonationContract;

public final class StripeDonationModule_ProvideLoginRepositoryFactory implements Factory<StripeDonationContract.Repository> {
    private final StripeDonationModule module;

    private final Provider<EndPointHelper> endPointHelperProvider;

    private final Provider<StripeHelper> stripeHelperProvider;

    /**
     * Only stores the module and providers; nothing is resolved until get() is called.
     */
    public StripeDonationModule_ProvideLoginRepositoryFactory(
            StripeDonationModule module,
            Provider<EndPointHelper> endPointHelperProvider,
            Provider<StripeHelper> stripeHelperProvider
    ) {
        this.module = module;
        this.endPointHelperProvider = endPointHelperProvider;
        this.stripeHelperProvider = stripeHelperProvider;
    }

    @Override
    public StripeDonationContract.Repository get() {
        // The endpoint helper is resolved before the Stripe helper, matching the module method's
        // argument order; a null repository triggers a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideLoginRepository(
                        endPointHelperProvider.get(),
                        stripeHelperProvider.get()));
    }

    /**
     * Static shortcut for the constructor with identical arguments.
     */
    public static StripeDonationModule_ProvideLoginRepositoryFactory create(
            StripeDonationModule module,
            Provider<EndPointHelper> endPointHelperProvider,
            Provider<StripeHelper> stripeHelperProvider) {
        return new StripeDonationModule_ProvideLoginRepositoryFactory(module, endPointHelperProvider, stripeHelperProvider);
    }

    /**
     * Proxies {@link StripeDonationModule#provideLoginRepository(EndPointHelper, StripeHelper)}.
     */
    public static StripeDonationContract.Repository provideLoginRepository(
            StripeDonationModule instance,
            EndPointHelper endPointHelper,
            StripeHelper stripeHelper) {
        // Applies the same null check as get() to dependencies the caller has already resolved.
        return Preconditions.checkNotNullFromProvides(
                instance.provideLoginRepository(
                        endPointHelper,
                        stripeHelper));
    }
}
