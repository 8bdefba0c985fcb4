/*
 * Sends a card registration request by handing the body directly to the shared EndPointHelper and
 * returning its Completable unchanged.
 */
package org.aldenex.denario.screen.creditcard.register;

import io.reactivex.Completable;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.creditcard.RegisterCreditCardBody;

public class CreditCardRegisterRepository implements CreditCardRegisterContract.Repository {

    private EndPointHelper endPointHelper;

    public CreditCardRegisterRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Completable registerAccountCreditCards(RegisterCreditCardBody registerCreditCardBody) {
        // The request's timing and threading are decided by the presenter's subscription.
        return endPointHelper.registerAccountCreditCards(registerCreditCardBody);
    }
}
