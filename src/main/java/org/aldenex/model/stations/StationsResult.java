/*
 * Gson fills list from the JSON "stations" array; it starts as an empty ArrayList.
 */
package org.aldenex.model.stations;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StationsResult {
    @SerializedName("stations")
    public List<Stations> list = new ArrayList<Stations>();
    
}
