/*
 * Requests the phone list for the language returned by CountryLanguage.getCurrentLanguage(context)
 * through the shared WsInterface, enqueueing the call so the PhoneList or failure reaches only the
 * callback.
 */
package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.phone.PhoneList;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class PhoneRequestManager {

  /**
   * Load phone list.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, Callback<PhoneList> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<PhoneList> loadPhoneCall = apiService.phoneList(CountryLanguage.getCurrentLanguage(context));
    loadPhoneCall.enqueue(callback);
  }
}
