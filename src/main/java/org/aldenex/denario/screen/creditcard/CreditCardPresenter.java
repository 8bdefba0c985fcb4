/*
 * Loads and deletes the account's credit cards through the repository, running each call on the io
 * scheduler and delivering the result on the ui scheduler. Each request first shows loading on the
 * attached view, then hides it and forwards either the result or the error. Subscriptions are
 * registered with addDisposable from BasePresenter.
 */
package org.aldenex.denario.screen.creditcard;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class CreditCardPresenter extends BasePresenter<CreditCardContract.View> implements CreditCardContract.Presenter {

    private CreditCardContract.Repository mRepository;

    public CreditCardPresenter(CreditCardContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void deleteAccountCreditCard() {
        // Without an attached view there is nothing to report to and no card id to read, so the
        // call is dropped.
        if(getView() == null){
            return;
        }

        getView().onLoading(true);

        // The id is read from the view when the request is built, so it reflects the row picked
        // before the user confirmed.
        addDisposable(
                mRepository.deleteAccountCreditCard(getView().getIdCreditCard())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                () -> {
                                    // The view may have been detached while the request ran, so
                                    // each callback checks again before touching it.
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onDeleteCreditCardResponse();
                                    }
                                },
                                error -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(error);
                                    }
                                }
                        )
        );
    }

    @Override
    public void fetchAccountCreditCards() {

        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        addDisposable(
                mRepository.fetchAccountCreditCards()
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(creditCards -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onAccountCreditCardResponse(creditCards);
                            }
                        }, error -> {
                            if (getView() != null) {
                                getView().onLoading(false);
                                getView().onError(error);
                            }
                        })
        );
    }
}
