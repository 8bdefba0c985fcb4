/*
 * Defines the three roles of the card registration screen. The view exposes raw field text and a
 * success callback, the presenter builds the request body and runs the submit, and the repository
 * sends that body as a Completable.
 */
package org.aldenex.denario.screen.creditcard.register;

import io.reactivex.Completable;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.creditcard.RegisterCreditCardBody;
import org.aldenex.main.MainPresenter;

public interface CreditCardRegisterContract {

    interface View extends BaseView {

        String getCvv();

        String getCardNumber();

        String getCardHolder();

        String getExpiration();

        /**
         * Called only after the repository call completes without error.
         */
        void onRegisterAccountCreditCards();

    }

    interface Presenter extends MainPresenter<View> {

        /**
         * Reads the current view fields, so the view must be attached when this is called.
         */
        RegisterCreditCardBody getCreateCreditCardBody();

        void registerAccountCreditCards();
    }

    interface Repository {
        Completable registerAccountCreditCards(RegisterCreditCardBody registerCreditCardBody);
    }

}
