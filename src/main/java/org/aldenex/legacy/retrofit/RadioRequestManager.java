/*
 * Exposes the radio station lookup and a contact message as RxJava Singles built on the shared
 * Retrofit service, so nothing is sent until a caller subscribes. Unlike the static managers, both
 * are instance methods, so callers need a RadioRequestManager object.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import io.reactivex.Single;

import org.aldenex.legacy.model.contact.Contact;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.model.hallelujahNetwork.RadioResponseBody;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

/**
 * DAO de Radio da tela
 */

public class RadioRequestManager {

    /**
     * Passed as the last Contact argument, so every message sent from here carries the value
     * radio.
     */
    private static final String FROM = "radio";

    public Single<RadioResponseBody> getStations(final Context context) {
        return RequestManager
                .getInstance()
                .getApiService()
                .getStations(CountryLanguage.getCurrentLanguage(context));
    }

    public Single<ContactResult> sendMessage(String name,
                                             String email,
                                             String phoneNumber,
                                             String message) {
        return RequestManager
                .getInstance()
                .getApiService()
                .sendMessage(new Contact(name, email, phoneNumber, message, FROM));
    }

}
