/*
 * Requests hymn lists and hymn details from the shared Retrofit service, enqueuing each call so
 * results arrive through the caller's Callback. The two list methods add the language
 * CountryLanguage reports for the context, while the detail method sends only the id.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import org.aldenex.legacy.model.hymnal.HymnalDetailResponse;
import org.aldenex.legacy.model.hymnal.HymnalResponse;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Callback;

public class HymnalManager {

    /**
     * Carrega todos os louvores
     */
    public static void getAllHymnals(Context context, Callback<HymnalResponse> callback) {
        // A fixed true is always sent as the first argument; callers of this method cannot change
        // it.
        RequestManager.getInstance().getApiService().fetchAllHymnals(true, CountryLanguage
                                                                             .getCurrentLanguage
                                                                                     (context))
                .enqueue(callback);
    }

    /**
     * Carrega todos os louvores pela busca
     */
    public static void getHymnals(Context context, int page, String term, String search,
                                  Callback<HymnalResponse> callback) {
        // page, term and search go through unchanged, with no empty check, so the endpoint
        // receives whatever the caller passed.
        RequestManager.getInstance().getApiService().fetchHymnals(page, term, search,
                                                                  CountryLanguage
                                                                          .getCurrentLanguage
                                                                                  (context))
                .enqueue(callback);
    }

    /**
     * Detalhe do Lovuvor
     */
    public static void getHymnalDetail(int id, Callback<HymnalDetailResponse> callback) {
        RequestManager.getInstance().getApiService().fetchHymnalDetail(id).enqueue(callback);
    }


}
