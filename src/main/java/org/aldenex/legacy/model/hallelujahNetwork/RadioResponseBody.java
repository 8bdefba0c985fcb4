/*
 * Gson fills stations from the Result key; the field stays null when that key is missing.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadioResponseBody {

    @SerializedName("Result")
    private List<HallelujahStation> stations;

    public List<HallelujahStation> getStations() {
        return stations;
    }
}
