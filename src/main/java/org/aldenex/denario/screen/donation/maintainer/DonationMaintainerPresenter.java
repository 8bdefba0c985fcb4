/*
 * Loads one page of maintenances for the attached view. It reads page and size from the view, runs
 * the repository request on the scheduler's io thread and delivers the outcome on its ui thread.
 * The view gets onLoading(true) before the request and onLoading(false) before either the response
 * or the error. The subscription is registered through addDisposable from BasePresenter.
 */
package org.aldenex.denario.screen.donation.maintainer;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

/**
 * This is a DonationMaintainerPresenter class.
 */

public class DonationMaintainerPresenter extends BasePresenter<DonationMaintainerContract.View> implements DonationMaintainerContract.Presenter {
    private DonationMaintainerContract.Repository mRepository;

    public DonationMaintainerPresenter(DonationMaintainerContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);

        mRepository = repository;
    }

    @Override
    public void fetchMaintenances() {
        // With no view attached, nothing is fetched and no loading state is shown.
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        // Page and size are read once, when the request is built, so changing the fragment's page
        // afterwards does not affect this request.
        addDisposable(
                mRepository.fetchMaintenances(getView().getPage(), getView().getSize())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                response -> {
                                    // The view may have been detached while the request ran; in
                                    // that case the result is dropped.
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onMaintenanceResponse(response);
                                    }
                                },
                                throwable -> {
                                    // The same detached-view check applies to errors.
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(throwable);
                                    }
                                }
                        )
        );
    }
}
