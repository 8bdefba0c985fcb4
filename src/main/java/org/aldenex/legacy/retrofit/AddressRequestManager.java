/*
 * Wraps the church address endpoints of the shared Retrofit service. Each static method takes the
 * service from the RequestManager singleton, calls one endpoint with its arguments and enqueues
 * the call, so it returns at once and the result or failure reaches only the caller's Callback.
 * Nothing is stored between calls. Lookups answer with GetAddressesResponseResult pages,
 * ChurchDetail or SearchChurches, while adding a church and every report variant share the
 * ResultChurch response type.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;

import org.aldenex.legacy.model.report.Address;
import org.aldenex.legacy.model.report.IncorrectTimes;
import org.aldenex.legacy.model.report.Location;
import org.aldenex.legacy.model.report.Name;
import org.aldenex.legacy.model.report.NonExistent;
import org.aldenex.legacy.model.report.Phone;
import org.aldenex.legacy.model.report.Photo;
import org.aldenex.legacy.model.report.SpecialCults;
import org.aldenex.legacy.model.report.Type;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.model.domain.addresses.AddChurch;
import org.aldenex.model.domain.addresses.ChurchDetail;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;
import org.aldenex.model.domain.addresses.ResultChurch;
import org.aldenex.model.domain.addresses.search.SearchChurches;

import retrofit2.Callback;

/**
 * Retrofit Requests
 */

public class AddressRequestManager {

    /**
     * Sends the coordinates and page together with the language CountryLanguage reports for this
     * context, so the same point can give different results when that language changes.
     */
    public static void fetchByProximity(Context context, final double lat, final double lng, Integer
            page,
                                        final Callback<GetAddressesResponseResult> callback) {
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesProximity(lat, lng, page, CountryLanguage.getCurrentLanguage(context))
                .enqueue(callback);
    }

    /**
     * Only the coordinates are sent here, with no page number and no language argument.
     */
    public static void fetchByProximityMap(final double lat, final double lng,
                                           final Callback<GetAddressesResponseResult> callback) {
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesProximityMap(lat, lng)
                .enqueue(callback);
    }

    /**
     * First of three fetchNacionals overloads, which differ only in what they forward to the
     * matching fetchChurchesNacionals endpoint method; this one sends the coordinates alone.
     */
    public static void fetchNacionals(final double lat, final double lng,
                                      final Callback<GetAddressesResponseResult> callback) {
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesNacionals(lat, lng)
                .enqueue(callback);
    }

    /**
     * The language comes from the caller as searchedLang instead of from CountryLanguage, so a
     * lookup can target a language other than the current one.
     */
    public static void fetchNacionals(String searchedLang, final double lat, final double lng,
                                      final int page, final Callback<GetAddressesResponseResult>
                                              callback) {
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesNacionals(searchedLang, lat, lng, page)
                .enqueue(callback);
    }

    /**
     * Fetch Churches
     */
    public static void fetchNacionals(final Callback<GetAddressesResponseResult> callback) {
        // No arguments are sent, so nothing narrows this request.
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesNacionals()
                .enqueue(callback);
    }

    /**
     * Igreja by ID
     */
    public static void fetchById(final Double lat, final Double lng, final String id,
                                 final Callback<ChurchDetail> callback) {
        // The detail lookup is keyed by the id string; the coordinates, boxed as Double, travel
        // alongside it.
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchById(lat, lng, id)
                .enqueue(callback);
    }

    /**
     * Busca por estados
     */
    public static void fetchStates(Context context, String state, Integer page, double lat,
                                   double lng, Callback<GetAddressesResponseResult> callback) {
        // The endpoint takes page before state, the reverse of this method's parameter order; the
        // language comes from CountryLanguage and the coordinates go last.
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesStates(page, state, CountryLanguage.getCurrentLanguage(context), lat,
                        lng).enqueue(callback);
    }

    /**
     * Igrejas Regionais
     */
    public static void fetchRegions(String state, Integer page, double lat, double lng,
                                    Callback<GetAddressesResponseResult> callback) {
        // Same arguments as fetchStates minus the language, passed in the endpoint's page-first
        // order.
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesRegionais(page, state, lat, lng).enqueue(callback);
    }

    /**
     * Takes the same arguments as fetchRegions but calls the separate
     * fetchChurchesRegionaisCountry endpoint.
     */
    public static void fetchRegionsCountry(String state, Integer page, double lat, double lng,
                                           Callback<GetAddressesResponseResult> callback) {
        RequestManager.getInstance()
                .getApiService()
                .fetchChurchesRegionaisCountry(page, state, lat, lng).enqueue(callback);
    }

    /**
     * Funcionalidade de adicionar uma nova igreja, envia a Model como parâmetro
     */
    public static void add(AddChurch model, final Callback<ResultChurch> callback) {
        // The AddChurch model is handed to the endpoint whole; any checks on its fields must
        // happen before this call.
        RequestManager.getInstance().getApiService().addChurch(model).enqueue(callback);
    }

    /**
     * Serviço de Procura
     */
    public static void search(double lat, double lng, String terms, final Callback<SearchChurches>
            callback) {
        // terms is forwarded unchanged, without the empty check that BlogRequestManager.list
        // applies to its search text.
        RequestManager.getInstance().getApiService().searchChurches(lat, lng, terms)
                .enqueue(callback);
    }

    /**
     * Report Address
     */
    public static void reportAddress(Address address, final Callback<ResultChurch> callback) {
        // Each report method from here down sends one report model to its own endpoint and answers
        // through the same ResultChurch callback type.
        RequestManager.getInstance().getApiService().reportAddress(address).enqueue(callback);
    }

    /**
     * Report Location
     */
    public static void reportLocation(Location location, final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportLocation(location).enqueue(callback);
    }

    /**
     * Report Photo
     */
    public static void reportPhoto(Photo photo, final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportPhoto(photo).enqueue(callback);
    }

    /**
     * Report Type
     */
    public static void reportType(Type type, final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportType(type).enqueue(callback);
    }

    /**
     * Report Phone
     */
    public static void reportPhone(Phone phone, final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportPhone(phone).enqueue(callback);
    }

    /**
     * Report Name
     */
    public static void reportName(Name name, final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportName(name).enqueue(callback);
    }

    /**
     * Report Incorrect Times
     */
    public static void reportIncorrectTimes(IncorrectTimes incorrectTimes,
                                            final Callback<ResultChurch> callback) {
        RequestManager.getInstance().getApiService().reportIncorrectTimes(incorrectTimes)
                .enqueue(callback);
    }

    /**
     * Report Special Cults
     */
    public static void reportSpecialCults(SpecialCults specialCults, final Callback<ResultChurch>
            callback) {
        RequestManager.getInstance().getApiService().reportSpecialCults(specialCults).enqueue
                (callback);
    }

    /**
     * Report Nonexistent OR Outros.
     */
    public static void reportNonexistentOrOther(NonExistent nonexistent, final Callback<ResultChurch>
            callback) {
        // One NonExistent model covers both the nonexistent and the other report kinds, and goes
        // to the reportNonexistent endpoint.
        RequestManager.getInstance().getApiService().reportNonexistent(nonexistent).enqueue
                (callback);
    }


}
