/*
 * Gson fills each public field from the JSON key named in its @SerializedName, and @Expose keeps
 * the field readable by a Gson set to skip unexposed fields. A key missing from the JSON leaves 0,
 * 0.0 or null.
 */
package org.aldenex.model.domain.addresses.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A church found near the searched location; distance is in kilometres.
 */
public class Proximity {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("burgh")
    @Expose
    public String burgh;
    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("distance")
    @Expose
    public double distance;

}
