/*
 * Loads one page of campaigns for the list view. It reads page, size, search and location from the
 * attached view, asks the repository, and reports back through onLoading and then
 * onCampaignResponse or onError. The request runs on the scheduler's io thread, results are
 * delivered on its ui thread, and the subscription is handed to addDisposable.
 */
package org.aldenex.denario.screen.campaign.list;

import android.location.Location;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;

public class CampaignPresenter extends BasePresenter<CampaignContract.View> implements CampaignContract.Presenter {

    private CampaignContract.Repository mRepository;

    public CampaignPresenter(CampaignContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    //==============================================================================================
    // region :: Presenter Fragment
    //==============================================================================================

    @Override
    public void fetchCampaigns() {
        // With no view attached there are no inputs to read, so the call does nothing, not even
        // show the loading state.
        if (getView() == null) return;
        getView().onLoading(true);
        Location location = getView().getLocation();
        // With no location, 0 is sent for both coordinates, so a request still goes out.
        double latitude = location != null ? location.getLatitude() : 0;
        double longitude = location != null ? location.getLongitude() : 0;
        addDisposable(mRepository.fetchCampaigns(getView().getPage(), getView().getSize(), getView().getSearch(), latitude, longitude)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        campaigns -> {
                            // The view may have detached while the request ran, so each callback
                            // checks it again; onLoading(false) comes first so the indicator
                            // clears before the data or error is shown.
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onCampaignResponse(campaigns);
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onError(throwable);
                            }
                        }));
    }
    // endregion ===================================================================================
}
