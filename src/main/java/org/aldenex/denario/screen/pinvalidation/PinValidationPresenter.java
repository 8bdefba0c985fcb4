/*
 * Checks the entered PIN against the stored one: it shows loading, fetches the stored PIN on the
 * io scheduler, and delivers the match result to the view on the ui scheduler.
 */
package org.aldenex.denario.screen.pinvalidation;

import io.reactivex.disposables.Disposable;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class PinValidationPresenter extends BasePresenter<PinValidationContract.View> implements PinValidationContract.Presenter {

    private PinValidationContract.Repository mRepository;

    public PinValidationPresenter(PinValidationContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void validatePin() {
        // Without an attached view there is no PIN to compare, so nothing starts.
        if (getView() == null) return;

        getView().onLoading(true);

        // Compare the entered PIN with the stored one
        Disposable disposable = mRepository.fetchPin()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(pin -> {
                    // Checked again because the view may have been detached while the fetch was
                    // running.
                    if (getView() == null) return;
                    getView().onLoading(false);

                    // The comparison uses exact String.equals with no trimming; for example,
                    // entered "1234" against stored "1234" gives true, while "1234 " gives false.
                    getView().onValidatePinResponse(getView().getPin().equals(pin));
                });

        addDisposable(disposable);
    }
}
