/*
 * Loads the terms for an attached view. fetchTerms subscribes to the repository on the scheduler's
 * io thread, delivers on its ui thread, and registers the subscription with the base presenter's
 * disposables. Loading is switched on before the request and switched off before either the
 * response or the error is passed to the view.
 */
package org.aldenex.denario.screen.terms;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class TermsPresenter extends BasePresenter<TermsContract.View> implements TermsContract.Presenter {

    private TermsContract.Repository mRepository;

    public TermsPresenter(TermsContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void fetchTerms() {
        // With no view attached nothing is requested, so attach must come before fetchTerms.
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        addDisposable(mRepository.fetchTerms()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        response -> {
                            // The view is checked again because it may have been detached while
                            // the request was running.
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onTermsResponse(response);
                            }
                        },
                        e -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        }));
    }
}
