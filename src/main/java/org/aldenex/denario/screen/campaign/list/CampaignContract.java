/*
 * Defines the campaign list's MVP contract. The view supplies paging, search and location inputs
 * and receives the CampaignResponse, the presenter starts the fetch, and the repository turns
 * those inputs into one asynchronous result.
 */
package org.aldenex.denario.screen.campaign.list;

import android.location.Location;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;
import org.aldenex.main.MainPresenter;

public interface CampaignContract {

    interface View extends BaseView {
        int getPage();
        int getSize();
        String getSearch();
        Location getLocation();
        void onCampaignResponse(CampaignResponse campaigns);
    }

    interface Presenter extends MainPresenter<View> {
        void fetchCampaigns();

    }

    interface Repository {
        Single<CampaignResponse> fetchCampaigns(int page, int size, String search, double latitude, double longitude);
    }
}
