/*
 * Static entry points for the church web service: each method takes the shared WsInterface from
 * the RequestManager singleton, builds one Retrofit Call for one endpoint and enqueues it. The
 * request runs asynchronously, and its answer or failure arrives only through the Callback given.
 * Nothing is returned or cached, no argument is checked, and every invocation builds a new Call.
 */
package org.aldenex.retrofit;

import org.aldenex.model.churches.AddChurch;
import org.aldenex.model.churches.ChurchDetail;
import org.aldenex.model.churches.Churchers;
import org.aldenex.model.churches.ResultChurch;
import org.aldenex.model.churches.search.SearchChurches;
import org.aldenex.model.report.Address;
import org.aldenex.model.report.Location;
import org.aldenex.model.report.Name;
import org.aldenex.model.report.NonExistent;
import org.aldenex.model.report.Phone;
import org.aldenex.model.report.Photo;
import org.aldenex.model.report.Type;

import retrofit2.Call;
import retrofit2.Callback;

public class AddressRequestManager {

  /**
   * Lists churches near lat and lon; offset is a boxed Integer passed on unchanged, so paging is
   * driven by the caller and a null goes through as is.
   */
  public static void fetchByProximity(double lat, double lon, Integer offset, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesProximity(lat, lon, offset);
    call.enqueue(callback);
  }
  
  /**
   * Map variant of the proximity lookup: same coordinates, no offset, same Churchers result type.
   */
  public static void fetchByProximityMap(double lat, double lon, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesProximityMap(lat, lon);
    call.enqueue(callback);
  }

  /**
   * Overload that sends coordinates; the overload below calls a different service method that
   * takes none.
   */
  public static void fetchNacionals(double latitude, double longitude, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesNacionals(latitude, longitude);
    call.enqueue(callback);
  }

  public static void fetchNacionals(Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesNacionals();
    call.enqueue(callback);
  }

  /**
   * Loads one church by id, sending the caller's lat and lon with it; the answer is a
   * ChurchDetail, not a Churchers list.
   */
  public static void fetchById(double lat, double lon, String id, Callback<ChurchDetail> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ChurchDetail> call = apiService.fetchChurchById(lat, lon, id);
    call.enqueue(callback);
  }

  /**
   * Parameters arrive as (countryCode, offset), but the service method takes (offset,
   * countryCode); keep that swap in mind when editing either signature.
   */
  public static void fetchStates(String countryCode, Integer offset, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesStates(offset, countryCode);
    call.enqueue(callback);
  }

  /**
   * Same reordering: state and offset swap places while the coordinates keep theirs, so
   * fetchRegions("x", 20, lat, lon) calls fetchChurchesRegionais(20, "x", lat, lon).
   */
  public static void fetchRegions(String state, Integer offset, double latitude, double longitude, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesRegionais(offset, state, latitude, longitude);
    call.enqueue(callback);
  }

  /**
   * Country variant of fetchRegions with the same argument swap, passing code where fetchRegions
   * passes state.
   */
  public static void fetchRegionsCountry(String code, Integer offset, double latitude, double longitude, Callback<Churchers> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<Churchers> call = apiService.fetchChurchesRegionaisCountry(offset, code, latitude, longitude);
    call.enqueue(callback);
  }

  /**
   * Sends the AddChurch model; success or error comes back as a ResultChurch through the callback.
   */
  public static void add(AddChurch addChurch, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.addChurch(addChurch);
    call.enqueue(callback);
  }

  /**
   * Free-text search near lat and lon; text is forwarded with no trimming or empty check.
   */
  public static void search(double lat, double lon, String text, Callback<SearchChurches> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<SearchChurches> call = apiService.searchChurches(lat, lon, text);
    call.enqueue(callback);
  }

  /**
   * This and the report methods below share one shape: the report model goes to its matching
   * service method and the outcome returns as a ResultChurch.
   */
  public static void reportAddress(Address address, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportAddress(address);
    call.enqueue(callback);
  }

  /**
   * Location here is org.aldenex.model.report.Location, imported by name, not the weather model of
   * the same simple name.
   */
  public static void reportLocation(Location location, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportLocation(location);
    call.enqueue(callback);
  }

  public static void reportPhoto(Photo photo, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportPhoto(photo);
    call.enqueue(callback);
  }

  public static void reportType(Type type, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportType(type);
    call.enqueue(callback);
  }

  public static void reportPhone(Phone phone, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportPhone(phone);
    call.enqueue(callback);
  }

  public static void reportName(Name name, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportName(name);
    call.enqueue(callback);
  }

  /**
   * The public name mentions "Other", but it calls reportNonexistent with the NonExistent model.
   */
  public static void reportNonexistentOrOther(NonExistent nonExistent, Callback<ResultChurch> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    Call<ResultChurch> call = apiService.reportNonexistent(nonExistent);
    call.enqueue(callback);
  }
}
