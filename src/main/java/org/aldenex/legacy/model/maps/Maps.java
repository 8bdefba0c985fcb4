/*
 * Gson target holding the results array as MapsResult entries.
 */
package org.aldenex.legacy.model.maps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Maps {

    @SerializedName("results")
    public List<MapsResult> mapsResults;

}
