/*
 * Fetches message notifications: list asks for messages by a date string, and fetch loads one
 * message by id. Both read the language code from CountryLanguage.getCurrentLanguage(context) at
 * call time, take the shared WsInterface from RequestManager and enqueue the call, so results
 * arrive only via the callback.
 */
package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.message_notification.MessageDetail;
import org.aldenex.model.message_notification.Messages;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class MessageRequestManager {

  /**
   * Req.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, String date, Callback<Messages> callback) {
    // date is forwarded exactly as given; no parsing or format check happens here.
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Messages> call = apiService.loadMessages(CountryLanguage.getCurrentLanguage(context), date);
    call.enqueue(callback);
  }
  
  /**
   * Req.
   *
   * @param context context.
   * @param messageId Message ID.
   * @param callback the callback.
   */
  public static void fetch(Context context, int messageId, Callback<MessageDetail> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<MessageDetail> call = apiService.fetchMessage(CountryLanguage.getCurrentLanguage(context), messageId);
    call.enqueue(callback);
  }
  
}
