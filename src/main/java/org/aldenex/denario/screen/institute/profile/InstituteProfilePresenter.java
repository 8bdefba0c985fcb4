/*
 * Connects the institute profile View to its repository for four actions: load the profile, load a
 * receipt page, load a campaign page, and follow or unfollow. Each action first returns if no View
 * is attached, then turns on that action's loading indicator. It reads the institute id, page,
 * size and location from the View and subscribes on the scheduler's io thread. Results are
 * delivered on its ui thread. Every callback checks the View again, because it may have been
 * detached while the request ran. Subscriptions go through addDisposable.
 */
package org.aldenex.denario.screen.institute.profile;

import android.location.Location;

import io.reactivex.Completable;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class InstituteProfilePresenter extends BasePresenter<InstituteProfileContract.View>
        implements InstituteProfileContract.Presenter {

    private InstituteProfileContract.Repository mRepository;

    public InstituteProfilePresenter(InstituteProfileContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    /**
     * Follows or unfollows the Institute
     */
    @Override
    public void followOrUnfollowInstitute() {
        if (getView() == null) return;
        getView().onLoadingFollow(true);

        // The choice is made from the View's current flag at call time: following leads to
        // unfollow, and not following leads to follow.
        Completable followOrUnFollowInstitute = (getView().isFollowing()) ?
                mRepository.unfollowInstitute(getView().getInstituteId()) :
                mRepository.followInstitute(getView().getInstituteId());

        addDisposable(followOrUnFollowInstitute
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                    // The loading state is cleared before the result so the star returns before
                    // the institute is rebound.
                    if (getView() != null) {
                        getView().onLoadingFollow(false);
                        getView().onFollowOrUnfollowResponse();
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingFollow(false);
                        getView().onError(throwable);
                    }
                }));
    }

    /**
     * Fetch details of the Institute
     */
    @Override
    public void fetchInstituteProfile() {
        if (getView() == null) return;
        getView().onLoading(true);

        Location location = getView().getLocation();
        // A missing location is sent as 0 latitude and 0 longitude instead of stopping the
        // request.
        double latitude = (location != null) ? location.getLatitude() : 0;
        double longitude = (location != null) ? location.getLongitude() : 0;

        addDisposable(mRepository.fetchInstituteProfile(getView().getInstituteId(), latitude, longitude)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(institute -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onInstituteProfileResponse(institute);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    /**
     * Fetch Institute Receipts
     */
    @Override
    public void fetchInstituteReceipts() {
        if (getView() == null) return;
        getView().onLoadingReceipts(true);

        // The page comes from getPageReceipt, so the View has already advanced or reset it before
        // this call.
        addDisposable(mRepository.fetchInstituteReceipts(getView().getInstituteId(),
                getView().getPageReceipt(), getView().getSize())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(receiptResponse -> {
                    if (getView() != null) {
                        getView().onLoadingReceipts(false);
                        // Both callbacks also clear the main loading state, which covers the
                        // full-screen loading left while the first receipt page loads after the
                        // profile.
                        getView().onLoading(false);
                        getView().onInstituteReceiptResponse(receiptResponse);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingReceipts(false);
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    /**
     * Fetch Institute Campaigns
     */
    @Override
    public void fetchInstituteCampaigns() {
        if (getView() == null) return;
        getView().onLoadingCampaigns(true);

        Location location = getView().getLocation();
        double latitude = (location != null) ? location.getLatitude() : 0;
        double longitude = (location != null) ? location.getLongitude() : 0;

        // The campaign page comes from getPageCampaign, with an empty sort key and the same
        // zero-default coordinates as the profile.
        addDisposable(mRepository.fetchInstituteCampaigns(getView().getInstituteId(),
                getView().getPageCampaign(), getView().getSize(), "", latitude, longitude)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(campaignResponse -> {
                    if (getView() != null) {
                        // Success clears only the campaign loading state.
                        getView().onLoadingCampaigns(false);
                        getView().onInstituteCampaignResponse(campaignResponse);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingCampaigns(false);
                        // Unlike success, a failure also clears the main loading state before
                        // reporting the error.
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }
}
