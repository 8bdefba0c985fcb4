/*
 * Loads the message list and single message details from the shared Retrofit service, both tagged
 * with the language CountryLanguage reports for the context.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import io.reactivex.Single;

import org.aldenex.legacy.model.message_notification.MessageDetail;
import org.aldenex.legacy.model.message_notification.Messages;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class MessageRequestManager {

    public static void list(Context context, final String joinDate,
                            final Callback<Messages> callback) {
        // The joinDate string is forwarded unchanged; the Messages result or failure reaches only
        // the given Callback.
        RequestManager.getInstance()
                .getApiService()
                .loadMessages(CountryLanguage.getCurrentLanguage(context), joinDate)
                .enqueue(callback);
    }

    /**
     * Returns a Single instead of enqueuing, so no request is made until the caller subscribes,
     * and the caller handles errors and threading.
     */
    public static Single<MessageDetail> fetch(Context context, int id) {
        return RequestManager.getInstance()
                .getApiService()
                .fetchMessage(CountryLanguage.getCurrentLanguage(context), id);
    }
}
