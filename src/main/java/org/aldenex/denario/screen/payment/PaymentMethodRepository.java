/*
 * Forwards the credit-card request straight to EndPointHelper.fetchAccountCreditCards with no
 * caching or mapping, so the presenter gets the endpoint's Single exactly as returned.
 */
package org.aldenex.denario.screen.payment;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class PaymentMethodRepository implements PaymentMethodContract.Repository {
    private EndPointHelper endPointHelper;

    public PaymentMethodRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<List<CreditCard>> fetchCreditCards() {
        return endPointHelper.fetchAccountCreditCards();
    }
}
