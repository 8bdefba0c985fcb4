/*
 * Enqueues three lookup requests on the shared Retrofit service: countries with no argument,
 * provinces by an int cod_pais and cities by an int cod_estado. Each call stands alone; nothing is
 * cached, and results reach only the caller's Callback.
 */
package org.aldenex.legacy.retrofit;

import org.aldenex.legacy.model.city.Cities;
import org.aldenex.legacy.model.countries.Countries;
import org.aldenex.legacy.model.province.Provinces;
import org.aldenex.legacy.retrofit.helper.RequestManager;

import retrofit2.Callback;

/**
 * Serviços genéricos
 */
public class GeneralResquestManager {

    public static void fetchCountries(final Callback<Countries> callback) {
        RequestManager.getInstance().getApiService().fetchCountries().enqueue(callback);
    }

    public static void fetchProvinces(int cod_pais, final Callback<Provinces> callback) {
        RequestManager.getInstance().getApiService().fetchProvinces(cod_pais).enqueue(callback);
    }

    public static void fetchCities(int cod_estado, final Callback<Cities> callback){
        RequestManager.getInstance().getApiService().fetchCities(cod_estado).enqueue(callback);
    }

}
