package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Report of a wrong map position; shares typeId, observation and churchId with the other report
 * types.
 */
public class Location {

    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("churchId")
    @Expose
    public String churchId;
    @SerializedName("latitude")
    @Expose
    public double latitude;
    @SerializedName("longitude")
    @Expose
    public double longitude;
    @SerializedName("observation")
    @Expose
    public String observation;

}
