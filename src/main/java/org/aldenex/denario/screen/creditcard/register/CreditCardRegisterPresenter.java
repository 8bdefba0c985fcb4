/*
 * Submits the card form. It marks the view as loading, builds a request body from the view's text,
 * and runs the repository call on the io scheduler. Results are delivered on the ui scheduler, and
 * the disposable is registered with the base presenter.
 */
package org.aldenex.denario.screen.creditcard.register;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.creditcard.RegisterCreditCardBody;

public class CreditCardRegisterPresenter extends BasePresenter<CreditCardRegisterContract.View> implements CreditCardRegisterContract.Presenter {

    private CreditCardRegisterContract.Repository mRepository;

    public CreditCardRegisterPresenter(CreditCardRegisterContract.Repository mRepository, BaseScheduler mScheduler) {
        super(mScheduler);
        this.mRepository = mRepository;
    }

    @Override
    public void registerAccountCreditCards() {
        // Without an attached view there is nothing to read, so nothing is sent.
        if (getView() == null)
            return;
        getView().onLoading(true);
        addDisposable(mRepository.registerAccountCreditCards(getCreateCreditCardBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                    // By the time the result arrives, the view may have been detached, so each
                    // callback checks again.
                    if (getView() == null)
                        return;
                    getView().onLoading(false);
                    getView().onRegisterAccountCreditCards();
                }, throwable -> {
                    if (getView() == null)
                        return;
                    getView().onLoading(false);
                    getView().onError(throwable);
                }));
    }

    @Override
    public RegisterCreditCardBody getCreateCreditCardBody() {
        String expiration = getView().getExpiration();
        int slash = expiration.indexOf('/');
        // The month is the text before the slash, capped at two characters. With the slash at
        // index 2, the first two characters are used. With no slash, the first two characters of
        // the text are used.
        String monthText = expiration.substring(0, Math.min(slash >= 0 ? slash : expiration.length(), 2));
        // Empty text gives month 0. Integer.parseInt throws on non-digit text, and the picker only
        // writes digits.
        int month = (monthText.length() > 0) ? Integer.parseInt(monthText) : 0;
        // The year is read from index 3 to 7 only when the text has exactly seven characters,
        // which is a two-digit month, a slash and four digits. Any other length gives year 0.
        int year = (getView().getExpiration().length() == 7) ? Integer.parseInt(getView().getExpiration().substring(3, 7)) : 0;
        return new RegisterCreditCardBody(getView().getCardHolder(),
                month,
                year,
                getView().getCvv(),
                getView().getCardNumber().replaceAll("\\s+", ""));
    }
}
