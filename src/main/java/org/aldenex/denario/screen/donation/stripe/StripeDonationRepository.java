/*
 * Repository for Stripe donations. sendPaymentIntent forwards its three arguments unchanged to
 * EndPointHelper and returns the Single that EndPointHelper produces.
 */
package org.aldenex.denario.screen.donation.stripe;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.helper.stripe.StripeHelper;

public class StripeDonationRepository implements StripeDonationContract.Repository {
    private EndPointHelper mEndPointHelper;
    private StripeHelper mStripeHelper;

    @Inject
    public StripeDonationRepository(final EndPointHelper endPointHelper, final StripeHelper stripeHelper) {
        mEndPointHelper = endPointHelper;
        mStripeHelper = stripeHelper;
    }

    @Override
    public Single<ResponseBody> sendPaymentIntent(int totalAmountToCharge, String loggedInUserStripeId, int applicationFeeAmount) {
        // The contract's connectedAccountId parameter arrives here as loggedInUserStripeId, and it
        // is passed on in the same position.
        return mEndPointHelper.sendPaymentIntent(totalAmountToCharge, loggedInUserStripeId, applicationFeeAmount);
    }
}
