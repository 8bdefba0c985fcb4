/*
 * Enqueues the TV stream list request with the language CountryLanguage reports for the context,
 * so the StreamList arrives only through the given Callback.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import org.aldenex.legacy.model.stream.StreamList;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class StreamTvRequestManager {

    public static void list(Context context, final Callback<StreamList> callback) {
        RequestManager.getInstance()
                .getApiService()
                .tvList(CountryLanguage.getCurrentLanguage(context))
                .enqueue(callback);
    }
}
