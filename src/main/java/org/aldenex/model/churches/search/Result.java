/*
 * Gson target for a church search payload: two lists, proximity and others, plus a total; either
 * list stays null if its key is absent.
 */
package org.aldenex.model.churches.search;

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
