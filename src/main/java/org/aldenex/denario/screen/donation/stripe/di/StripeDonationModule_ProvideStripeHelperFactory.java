/*
 * Supplies the StripeHelper by calling StripeDonationModule.provideStripeHelper each time get()
 * runs, keeping no instance itself. A null helper from the module raises an exception instead of
 * being returned.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.denario.helper.stripe.StripeHelper;

public final class StripeDonationModule_ProvideStripeHelperFactory implements Factory<StripeHelper> {
    private final StripeDonationModule module;

    public StripeDonationModule_ProvideStripeHelperFactory(StripeDonationModule module) {
        this.module = module;
    }

    @Override
    public StripeHelper get() {
        // A null helper triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideStripeHelper());
    }

    public static StripeDonationModule_ProvideStripeHelperFactory create(StripeDonationModule module) {
        return new StripeDonationModule_ProvideStripeHelperFactory(module);
    }

    /**
     * Proxies {@link StripeDonationModule#provideStripeHelper()}.
     */
    public static StripeHelper provideStripeHelper(StripeDonationModule instance) {
        // Same null-checked call for a caller that passes its own module instance.
        return Preconditions.checkNotNullFromProvides(instance.provideStripeHelper());
    }
}
