/*
 * Gson search result holding a "proximity" list, an "others" list and a total count; either list
 * stays null when its key is absent.
 */
package org.aldenex.model.domain.addresses.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("proximity")
    @Expose
    public List<Proximity> proximity = null;
    @SerializedName("others")
    @Expose
    public List<Other> others = null;
    @SerializedName("total")
    @Expose
    public int total;

}
