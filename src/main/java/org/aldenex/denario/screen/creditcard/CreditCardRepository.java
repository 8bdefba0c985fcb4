/*
 * Passes credit card fetch and delete requests straight to the EndPointHelper and returns its
 * Single and Completable unchanged, so the presenter chooses the threads they run on.
 */
package org.aldenex.denario.screen.creditcard;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class CreditCardRepository implements CreditCardContract.Repository {

    private EndPointHelper endPointHelper;

    public CreditCardRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<List<CreditCard>> fetchAccountCreditCards() {
        return endPointHelper.fetchAccountCreditCards();
    }

    @Override
    public Completable deleteAccountCreditCard(String idCreditCard){
        // The id goes through as given; the presenter supplies it from the selected row.
        return endPointHelper.deleteAccountCreditCard(idCreditCard);
    }
}
