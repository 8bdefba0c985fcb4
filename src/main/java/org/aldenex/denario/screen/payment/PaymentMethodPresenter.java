/*
 * Runs the credit-card fetch for the payment view. It reports loading, subscribes to the
 * repository's Single on the io scheduler, and delivers the list or error on the ui scheduler. It
 * always clears loading before passing on the result.
 */
package org.aldenex.denario.screen.payment;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class PaymentMethodPresenter extends BasePresenter<PaymentMethodContract.View>
        implements PaymentMethodContract.Presenter {
    private PaymentMethodContract.Repository mRepository;

    public PaymentMethodPresenter(PaymentMethodContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void fetchCreditCards() {
        // With no attached view the request is skipped, so nothing subscribes and loading is never
        // shown.
        if(getView() == null) {
            return;
        }
        getView().onLoading(true);
        // The subscription goes to addDisposable so that the base presenter can manage its
        // lifetime.
        addDisposable(mRepository.fetchCreditCards()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(listCreditCard -> {
                    // The view is checked again because it may have detached while the request was
                    // running.
                    if(getView() != null) {
                        getView().onLoading(false);
                        getView().onCreditCardResponse(listCreditCard);
                    }
                }, throwable -> {
                    if(getView() != null) {
                        // Loading is cleared first, since updateUi hides the failure layout and
                        // onError may then show it.
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }
}
