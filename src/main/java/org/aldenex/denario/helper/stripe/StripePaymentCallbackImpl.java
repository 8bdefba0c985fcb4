/*
 * Forwards each onPaymentResult call to the callback set through package-private registerCallback;
 * calling it before registration throws NullPointerException.
 */
package org.aldenex.denario.helper.stripe;

import android.content.Intent;

public class StripePaymentCallbackImpl implements StripePaymentCallback {

    private StripePaymentCallback mCallback;

    void registerCallback(StripePaymentCallback callback) { mCallback = callback; }

    @Override
    public void onPaymentResult(int requestCode, Intent data) { mCallback.onPaymentResult(requestCode, data);
    }
}
