/*
 * Forwards each institute-profile request (follow, unfollow, profile, receipts and campaigns) to
 * the injected EndPointHelper. It hands back that helper's Completable or Single unchanged, with
 * no mapping, caching or threading added here.
 */
package org.aldenex.denario.screen.institute.profile;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.domain.receipt.ReceiptResponse;

public class InstituteProfileRepository implements InstituteProfileContract.Repository {

    /**
     * The only dependency, set once by the injected constructor; every method reads it.
     */
    private EndPointHelper mEndPointHelper;

    @Inject
    public InstituteProfileRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Completable followInstitute(int idInstitute) {
        return mEndPointHelper.followInstitute(idInstitute);
    }

    @Override
    public Completable unfollowInstitute(int idInstitute) {
        return mEndPointHelper.unfollowInstitute(idInstitute);
    }

    @Override
    public Single<Institute> fetchInstituteProfile(int idInstitute, double latitude, double longitude) {
        return mEndPointHelper.fetchInstituteProfile(idInstitute, latitude, longitude);
    }

    @Override
    public Single<ReceiptResponse> fetchInstituteReceipts(int idInstitute, int page, int pageSize) {
        return mEndPointHelper.fetchInstituteReceipts(idInstitute, page, pageSize);
    }

    @Override
    public Single<CampaignResponse> fetchInstituteCampaigns(int idInstitute, int page, int pageSize, String search, double latitude, double longitude) {
        // Calls the helper's singular fetchInstituteCampaign, passing the search text and paging
        // values in the same order.
        return mEndPointHelper.fetchInstituteCampaign(idInstitute, page, pageSize, search, latitude, longitude);
    }
}
