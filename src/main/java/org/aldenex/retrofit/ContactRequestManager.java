/*
 * Sends a Contact through the shared WsInterface from the RequestManager singleton and enqueues
 * the Retrofit call, so the ContactResult or failure reaches only the callback, asynchronously.
 */
package org.aldenex.retrofit;

import org.aldenex.model.contact.Contact;
import org.aldenex.model.contact.ContactResult;

import retrofit2.Call;
import retrofit2.Callback;

public class ContactRequestManager {

  /**
   * Send contact.
   *
   * @param contact the contact.
   * @param callback the callback.
   */
  public static void send(Contact contact, Callback<ContactResult> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ContactResult> sendContactCall = apiService.sendContact(contact);
    sendContactCall.enqueue(callback);
  }
}
