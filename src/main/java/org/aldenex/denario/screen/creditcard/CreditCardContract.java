/*
 * Groups the view, repository and presenter interfaces of the credit card screen: the presenter
 * drives the repository's Single and Completable calls and reports the results to the view.
 */
package org.aldenex.denario.screen.creditcard;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.main.MainPresenter;

public interface CreditCardContract {

    interface View extends BaseView {

        void onDeleteCreditCardResponse();

        void onAccountCreditCardResponse(List<CreditCard> creditCards);

        /**
         * Supplies the id of the card chosen for deletion; the presenter reads it when the delete
         * request starts.
         */
        String getIdCreditCard();
    }

    interface Repository {
        Single<List<CreditCard>> fetchAccountCreditCards();

        Completable deleteAccountCreditCard(String idCreditCard);
    }

    interface Presenter extends MainPresenter<View> {
        void fetchAccountCreditCards();

        void deleteAccountCreditCard();
    }
}
