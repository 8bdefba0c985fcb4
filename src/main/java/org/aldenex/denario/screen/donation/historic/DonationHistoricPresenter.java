/*
 * Loads one page of donations for the history screen. It reads the page and size from the attached
 * view, subscribes to the repository's Single on the io scheduler, and delivers the result on the
 * ui scheduler. If no view is attached when fetchDonations is called, nothing happens.
 */
package org.aldenex.denario.screen.donation.historic;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class DonationHistoricPresenter extends BasePresenter<DonationHistoricContract.View> implements DonationHistoricContract.Presenter {

    private DonationHistoricContract.Repository mRepository;

    public DonationHistoricPresenter(DonationHistoricContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void fetchDonations() {
        if (getView() == null)
            return;

        getView().onLoading(true);

        // The subscription goes through addDisposable so the base presenter can dispose of it.
        addDisposable(
                mRepository.fetchDonations(getView().getPage(), getView().getSize())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                response -> {
                                    // The view may be detached while the request runs, so each
                                    // callback checks it again. onLoading(false) runs first, so
                                    // loading ends before the list or the error is shown.
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onDonationResponse(response);
                                    }
                                }, e -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(e);
                                    }
                                }
                        )
        );
    }
}
