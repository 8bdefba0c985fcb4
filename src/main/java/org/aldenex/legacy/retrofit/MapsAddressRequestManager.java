/*
 * Asks the Google Maps host about one coordinate pair, through a service built for that base URL
 * instead of the default one, and enqueues the call.
 */
package org.aldenex.legacy.retrofit;

import org.aldenex.legacy.model.maps.Maps;
import org.aldenex.legacy.retrofit.helper.RequestManager;

import retrofit2.Callback;

/**
 * Serviço de mapas
 */
public class MapsAddressRequestManager {


    public static void mapsAddress(final double lat, final double lng,
                                   final Callback<Maps> callback) {

        // String.valueOf joins the pair with a comma, so lat -23.5 and lng -46.6 become
        // "-23.5,-46.6".
        RequestManager.getInstance().getApiService("http://maps.googleapis.com")
                .mapsAddress(
                        String.valueOf(lat) + "," + String.valueOf(lng), true)
                .enqueue(callback);

    }
}
