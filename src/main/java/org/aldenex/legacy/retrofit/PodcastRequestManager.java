/*
 * Enqueues the podcast list request with the current language from CountryLanguage and the
 * caller's joinDate string, forwarded unchanged; the PodcastList or the failure reaches only the
 * given Callback.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import org.aldenex.legacy.model.podcast.PodcastList;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class PodcastRequestManager {

    public static void list(Context context, final String joinDate,
                            final Callback<PodcastList> callback) {
        RequestManager.getInstance()
                .getApiService()
                .podcastList(CountryLanguage.getCurrentLanguage(context), joinDate)
                .enqueue(callback);
    }
}
