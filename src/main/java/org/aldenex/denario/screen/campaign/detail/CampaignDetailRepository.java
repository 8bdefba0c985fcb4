/*
 * Passes the campaign detail request straight to the injected EndPointHelper and returns its
 * Single unchanged, with no caching, mapping or retry added.
 */
package org.aldenex.denario.screen.campaign.detail;

import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.campaign.Campaign;

public class CampaignDetailRepository implements CampaignDetailContract.Repository {

    private EndPointHelper mEndPointHelper;

    @Inject
    public CampaignDetailRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Single<Campaign> fetchCampaignDetail(int idCampaign, double latitude, double longitude) {
        return mEndPointHelper.fetchCampaignDetail(idCampaign, latitude, longitude);
    }
}
