/*
 * Loads a country, province and city hierarchy: provinces are requested by a country id and cities
 * by a province id. Each method takes the shared WsInterface from the RequestManager singleton,
 * enqueues one Retrofit call and returns at once, with results arriving only through the callback.
 */
package org.aldenex.retrofit;

import org.aldenex.model.city.Cities;
import org.aldenex.model.countries.Countries;
import org.aldenex.model.province.Provinces;

import retrofit2.Call;
import retrofit2.Callback;

public class GeneralResquestManager {

  /**
   * Load countries list.
   *
   */
  public static void fetchCountries(Callback<Countries> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Countries> call = apiService.fetchCountries();
    call.enqueue(callback);
  }

  /**
   * Load provinces list.
   * 
   * @param countryId the country ID
   * 
   */
  public static void fetchProvinces(int countryId, Callback<Provinces> callback) {
    // countryId is a primitive int, so null cannot reach the service, and no range check is made.
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Provinces> call = apiService.fetchProvinces(countryId);
    call.enqueue(callback);
  }

  /**
   * Load cities list.
   *
   * @param provinceId the province ID.
   *
   */
  public static void fetchCities(int provinceId, Callback<Cities> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Cities> call = apiService.fetchCities(provinceId);
    call.enqueue(callback);
  }
  
}
