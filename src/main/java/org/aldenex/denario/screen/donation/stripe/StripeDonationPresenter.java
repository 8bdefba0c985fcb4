/*
 * Presenter for the Stripe donation screen. fetchDonationValues sends a fixed list of six preset
 * amounts, from 10 up to 500, to the attached view and makes no repository call.
 */
package org.aldenex.denario.screen.donation.stripe;

import java.util.Arrays;
import java.util.List;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class StripeDonationPresenter extends BasePresenter<StripeDonationContract.View> implements StripeDonationContract.Presenter {
    private static final int MINIMUM_DONATION_VALUE = 1000;
    private StripeDonationContract.Repository mRepository;

    public StripeDonationPresenter(StripeDonationContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void fetchDonationValues() {
        // Without an attached view this call does nothing, so attach must run before it.
        if (getView() != null) {
            List<Double> list = Arrays.asList(10D, 20D, 50D, 100D, 200D, 500D);
            getView().onDonationValuesResponse(list);
        }
    }
}
