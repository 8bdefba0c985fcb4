/*
 * Ties the payment-method screen's three roles together: the repository returns credit cards as a
 * Single, the presenter triggers the fetch, and the view receives the list or reveals its
 * sections.
 */
package org.aldenex.denario.screen.payment;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.main.MainPresenter;

public interface PaymentMethodContract {
    interface Repository {
        Single<List<CreditCard>> fetchCreditCards();
    }

    interface Presenter extends MainPresenter<View> {
        void fetchCreditCards();
    }

    interface View extends BaseView {
        void onCreditCardResponse(List<CreditCard> listCreditCard);
        void showScreen();
    }
}
