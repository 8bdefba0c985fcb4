/*
 * Loads one campaign's detail for the attached view. fetchCampaignDetail reads the id and location
 * from the view, runs the repository call on the io scheduler and delivers the result on the ui
 * scheduler. It switches the view's loading state on before the call and off in both outcomes. The
 * subscription is registered with addDisposable, and the view is checked again in each callback
 * because it may have been detached while the request ran.
 */
package org.aldenex.denario.screen.campaign.detail;

import android.location.Location;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.campaign.Campaign;

public class CampaignDetailPresenter extends BasePresenter<CampaignDetailContract.View>
        implements CampaignDetailContract.Presenter{

    private CampaignDetailContract.Repository mRepository;

    public CampaignDetailPresenter(CampaignDetailContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void fetchCampaignDetail() {
        // With no attached view, no request is made.
        if (getView() == null) return;

        getView().onLoading(true);
        Location location = getView().getLocation();

        // A missing location is sent as 0.0, 0.0.
        addDisposable(this.mRepository.fetchCampaignDetail(getView().getCampaignId(),
                location != null ? location.getLatitude() : 0.0, location != null ? location.getLongitude() : 0.0)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(campaign -> {
                    // Results arriving after detachment are dropped.
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onCampaignDetailResponse(campaign);
                    }
                }, throwable -> {
                    if(getView() != null){
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }
}
