/*
 * Sends a caller-built Contact through the shared Retrofit service and enqueues the call, so the
 * ContactResult or the failure reaches only the given Callback.
 */
package org.aldenex.legacy.retrofit;

import org.aldenex.legacy.model.contact.Contact;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.retrofit.helper.RequestManager;

import retrofit2.Callback;

/**
 * Contact Message
 */

public class ContactRequestManager {

    /**
     * Envio da mensagem
     */
    public static void send(Contact contact,
                            final Callback<ContactResult> callback) {
        RequestManager.getInstance()
                .getApiService()
                .sendContact(contact)
                .enqueue(callback);
    }

}
