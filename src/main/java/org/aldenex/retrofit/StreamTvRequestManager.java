/*
 * Loads the TV stream list the same way as the radio manager but through tvList; the language
 * comes from CountryLanguage at call time, and the StreamList arrives asynchronously through the
 * callback.
 */
package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.stream.StreamList;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class StreamTvRequestManager {

  /**
   * Load tv list.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, Callback<StreamList> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<StreamList> loadTvCall = apiService.tvList(CountryLanguage.getCurrentLanguage(context));
    loadTvCall.enqueue(callback);
  }
}
