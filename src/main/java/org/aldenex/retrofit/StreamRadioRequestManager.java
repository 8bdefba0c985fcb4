/*
 * Loads the radio stream list for the language given by
 * CountryLanguage.getCurrentLanguage(context); the call is enqueued on the shared WsInterface, and
 * the StreamList, read from the JSON key Result, reaches the callback.
 */
package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.stream.StreamList;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class StreamRadioRequestManager {

  /**
   * Load radio list.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, Callback<StreamList> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<StreamList> loadRadioCall = apiService.radioList(CountryLanguage.getCurrentLanguage(context));
    loadRadioCall.enqueue(callback);
  }

}
