/*
 * Builds a StripeDonationRepository through its @Inject constructor, resolving an EndPointHelper
 * and a StripeHelper from their providers on each get(). It keeps no instance, so every get()
 * yields a new repository. newInstance lets callers build one from dependencies they already have.
 */
package org.aldenex.denario.screen.donation.stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.helper.stripe.StripeHelper;

public final class StripeDonationRepository_Factory implements Factory<StripeDonationRepository> {
  private final Provider<EndPointHelper> endPointHelperProvider;

  private final Provider<StripeHelper> stripeHelperProvider;

  public StripeDonationRepository_Factory(Provider<EndPointHelper> endPointHelperProvider,
      Provider<StripeHelper> stripeHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
    this.stripeHelperProvider = stripeHelperProvider;
  }

  @Override
  public StripeDonationRepository get() {
    // Dependencies are fetched in constructor order, the EndPointHelper before the StripeHelper.
    return newInstance(endPointHelperProvider.get(), stripeHelperProvider.get());
  }

  public static StripeDonationRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider,
      Provider<StripeHelper> stripeHelperProvider) {
    return new StripeDonationRepository_Factory(endPointHelperProvider, stripeHelperProvider);
  }

  public static StripeDonationRepository newInstance(EndPointHelper endPointHelper,
      StripeHelper stripeHelper) {
    return new StripeDonationRepository(endPointHelper, stripeHelper);
  }
}
