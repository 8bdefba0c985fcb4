/*
 * Runs the screen's two remote calls on the io scheduler and delivers the results on the ui
 * scheduler, showing a loading flag before each call and hiding it after. Each flow checks getView
 * at the start and again in each callback, so a view detached mid-request receives nothing.
 * Subscriptions are kept through addDisposable.
 */
package org.aldenex.denario.screen.following;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class FollowingPresenter extends BasePresenter<FollowingContract.View> implements FollowingContract.Presenter {
    private FollowingContract.Repository mRepository;

    public FollowingPresenter(FollowingContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void unfollowInstitute() {
        // With no view attached, there is no loading flag and no request.
        if (getView() == null) return;
        getView().onLoadingUnFollow(true);

        // The id is read once at subscribe time, so later changes to the view's position do not
        // affect this request.
        addDisposable(mRepository.unfollowInstitute(getView().getInstituteId())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                            if (getView() != null) {
                                // Loading is turned off before the result is delivered, so the
                                // overlay hides in both outcomes.
                                getView().onLoadingUnFollow(false);
                                getView().onUnfollowResponse();
                            }
                        },
                        e -> {
                            if (getView() != null) {
                                getView().onLoadingUnFollow(false);
                                getView().onError(e);
                            }
                        })
        );
    }

    @Override
    public void fetchInstitutesFollowing() {
        if (getView() == null) return;
        // Uses the general loading flag (shimmer) rather than the unfollow overlay.
        getView().onLoading(true);

        addDisposable(mRepository.fetchInstitutesFollowing()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(list -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                // The list is passed through unchanged, and the view decides the
                                // empty case.
                                getView().onInstitutesFollowingResponse(list);
                            }
                        },
                        e -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }

}
