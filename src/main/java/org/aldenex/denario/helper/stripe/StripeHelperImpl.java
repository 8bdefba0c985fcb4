/*
 * Keeps the activity passed to its constructor and adds nothing to the empty StripeHelper
 * interface.
 */
package org.aldenex.denario.helper.stripe;

import androidx.appcompat.app.AppCompatActivity;

public class StripeHelperImpl implements StripeHelper {

    private AppCompatActivity mActivity;

    public StripeHelperImpl(AppCompatActivity activity) {
        this.mActivity = activity;
    }
}
