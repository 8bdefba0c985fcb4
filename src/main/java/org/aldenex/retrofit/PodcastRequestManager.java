/*
 * Requests podcasts for the current language from CountryLanguage and a caller-supplied date
 * string, enqueueing the call on the shared WsInterface; the PodcastList arrives only through the
 * callback.
 */
package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.podcast.PodcastList;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class PodcastRequestManager {

  /**
   * Req.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, String date, Callback<PodcastList> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<PodcastList> loadRadioCall = apiService.podcastList(CountryLanguage.getCurrentLanguage(context), date);
    loadRadioCall.enqueue(callback);
  }

}
