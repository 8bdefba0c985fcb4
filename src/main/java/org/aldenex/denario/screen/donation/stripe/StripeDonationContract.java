/*
 * Contract between the Stripe donation screen's view, presenter and repository. The view receives
 * the preset amounts, a payment success signal and a minimum-amount error. The repository returns
 * a Single carrying the raw body of a payment intent request.
 */
package org.aldenex.denario.screen.donation.stripe;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;

public interface StripeDonationContract {
    interface View extends BaseView {
        void showMinimumDonationValueErrorMessage();
        void onSendPaymentIntentResponse();
        void onDonationValuesResponse(List<Double> values);
    }

    interface Presenter extends MainPresenter<View> {
        void fetchDonationValues();
    }

    interface Repository {
        Single<ResponseBody> sendPaymentIntent(
            int totalAmountToCharge,
            String connectedAccountId,
            int applicationFeeAmount);
    }
}
