/*
 * Queries the YouTube Data API through a service built for its base URL instead of the default
 * one, enqueuing each call so the Youtube result reaches only the caller's Callback.
 */
package org.aldenex.legacy.retrofit;

import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.legacy.retrofit.helper.RequestManager;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class VideosRequestManager {

    /**
     * Lista itens da api especifica
     */
    public static void playList(String pageToken, String playListID, String apiKey,
                                final Callback<Youtube> callback) {
        RequestManager
                .getInstance()
                .getApiService("https://www.googleapis.com/youtube/v3/")
                .playlist(pageToken, playListID, apiKey)
                .enqueue(callback);
    }

    /**
     * Lista itens da api especifica
     */
    public static void list(String pageToken, final Callback<Youtube> callback) {
        // Only the page token is sent here; unlike playList, this method passes no playlist id and
        // no key.
        RequestManager
                .getInstance()
                .getApiService("https://www.googleapis.com/youtube/v3/")
                .videos(pageToken)
                .enqueue(callback);
    }
}
