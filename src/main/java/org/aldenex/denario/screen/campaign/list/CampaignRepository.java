/*
 * Serves campaign pages for the list presenter by passing each request unchanged to the
 * EndPointHelper.
 */
package org.aldenex.denario.screen.campaign.list;

import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;

public class CampaignRepository implements CampaignContract.Repository {

    private EndPointHelper mEndPointHelper;

    @Inject
    public CampaignRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Single<CampaignResponse> fetchCampaigns(int page, int size, String search, double latitude, double longitude) {
        // No caching or mapping happens here; the Single comes straight from the EndPointHelper.
        return mEndPointHelper.fetchCampaigns(page, size, search, latitude, longitude);
    }
}
