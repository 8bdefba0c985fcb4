/*
 * Enqueues the phone list request on the shared Retrofit service with the language CountryLanguage
 * reports for the context, so the PhoneList arrives only through the given Callback.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import org.aldenex.legacy.model.phone.PhoneList;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class PhoneRequestManager {

    public static void list(Context context, final Callback<PhoneList> callback) {
        RequestManager.getInstance()
                .getApiService()
                .phoneList(CountryLanguage.getCurrentLanguage(context))
                .enqueue(callback);
    }
}
