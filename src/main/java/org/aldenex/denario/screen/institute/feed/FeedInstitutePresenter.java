/*
 * Drives the institute feed screen: it asks the view for paging and location, calls the repository
 * for the institute list or a follow toggle, and reports loading, results and errors back to the
 * view. Work runs on the scheduler's io thread and results arrive on its ui thread, and each
 * subscription goes to addDisposable for the base presenter to hold. A view must be attached
 * before either action starts, and each callback checks again because the view may be gone by
 * then.
 */
package org.aldenex.denario.screen.institute.feed;

import android.location.Location;

import io.reactivex.Completable;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;

public class FeedInstitutePresenter extends BasePresenter<FeedInstituteContract.View> implements FeedInstituteContract.Presenter {

    private FeedInstituteContract.Repository mRepository;

    public FeedInstitutePresenter(FeedInstituteContract.Repository mRepository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = mRepository;
    }

    @Override
    public void fetchInstitutes() {

        // Returns early with no view, since the calls below all go through getView().
        if(getView() == null) return;

        getView().onLoading(true);

        addDisposable(mRepository.fetchInstitutes(getFetchInstituteBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    // Both the success and the error path clear the loading flag before delivering
                    // their result, and only while a view is still attached.
                    if(getView() != null) {
                        getView().onLoading(false);
                        getView().onInstituteResponse(response);
                    }
                }, throwable -> {
                    if(getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void followOrUnfollowInstitute() {

        if(getView() == null) return;

        getView().onLoadingFollow(true);

        Completable followOrUnfollow;

        // The view's current follow state picks the request: a followed highlight is unfollowed
        // and any other is followed, so each call flips the state.
        if(getView().isHighlightFollowing()) {
            followOrUnfollow = mRepository.unfollowInstitute(getView().getHighlightInstituteId());
        } else {
            followOrUnfollow = mRepository.followInstitute(getView().getHighlightInstituteId());
        }

        addDisposable(followOrUnfollow
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                    if(getView() != null) {
                        getView().onLoadingFollow(false);
                        getView().onFollowOrUnfollowResponse();
                    }

                }, throwable -> {
                    if(getView() != null) {
                        getView().onLoadingFollow(false);
                        getView().onError(throwable);
                    }
                }));

    }

    // Without a known location, zero coordinates are sent.
    @Override
    public FetchInstitutesBody getFetchInstituteBody() {
        // Assumes an attached view; fetchInstitutes calls this only after its null check. Page and
        // size are read from the view on every call, and the trailing empty string is passed as it
        // stands.
        Location location = getView().getLocation();
        if(location == null) return new FetchInstitutesBody(getView().getPage(), getView().getSize(), 0, 0, "");
        else return new FetchInstitutesBody(getView().getPage(), getView().getSize(), location.getLatitude(), location.getLongitude(), "");
    }
}
