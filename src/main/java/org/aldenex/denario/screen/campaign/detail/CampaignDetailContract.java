/*
 * Links the campaign detail screen's three roles. The view supplies the campaign id and location
 * and receives the result, the presenter starts the fetch, and the repository returns a single
 * Campaign for an id and coordinates.
 */
package org.aldenex.denario.screen.campaign.detail;

import android.location.Location;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.main.MainPresenter;

public interface CampaignDetailContract {

    interface View extends BaseView{
        int getCampaignId();
        Location getLocation();
        void onCampaignDetailResponse(Campaign campaign);
    }

    interface Presenter extends MainPresenter<CampaignDetailContract.View> {
        void fetchCampaignDetail();
    }

    interface Repository {
        /**
         * When no location is known, the presenter passes 0.0 for both coordinates.
         */
        Single<Campaign> fetchCampaignDetail(int idCampaign, double latitude, double longitude);
    }
}
