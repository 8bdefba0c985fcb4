/*
 * One method takes a request code and result Intent; each Factory.create call returns a new
 * StripePaymentCallbackImpl.
 */
package org.aldenex.denario.helper.stripe;

import android.content.Intent;

public interface StripePaymentCallback {
    void onPaymentResult(int requestCode, Intent data);

    class Factory {
        public StripePaymentCallbackImpl create() {
            return new StripePaymentCallbackImpl();
        }
    }
}
