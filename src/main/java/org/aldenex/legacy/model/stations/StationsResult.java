/*
 * Gson target whose "stations" JSON array fills list, which starts empty rather than null.
 */
package org.aldenex.legacy.model.stations;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StationsResult {

    @SerializedName("stations")
    public List<Stations> list = new ArrayList<>();

}
