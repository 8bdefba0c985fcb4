package org.aldenex.legacy.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One blocking progress dialog at a time, shown while a request runs.
 */
public class AndroidUtil {

    private static ProgressDialog sProgressDialog;

    /**
     * Replaces any progress dialog still showing.
     */
    public static void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(message);
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) sProgressDialog.dismiss();
            sProgressDialog = null;
        }
    }
}
