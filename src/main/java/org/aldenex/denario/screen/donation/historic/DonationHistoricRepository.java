/*
 * Fetches one page of donations by delegating to EndPointHelper, whose Single the presenter
 * subscribes to. The @Inject constructor lets Dagger build the repository.
 */
package org.aldenex.denario.screen.donation.historic;

import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.donation.DonationResponse;

public class DonationHistoricRepository implements DonationHistoricContract.Repository {

    private EndPointHelper mEndPointHelper;

    @Inject
    public DonationHistoricRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Single<DonationResponse> fetchDonations(int page, int pageSize) {
        return mEndPointHelper.fetchDonations(page, pageSize);
    }
}
