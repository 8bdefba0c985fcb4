/*
 * Gson-mapped report holding newChurchTypeId alongside typeId, observation and churchId, each
 * bound by @SerializedName to the JSON key of the same name.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type {

    @SerializedName("newChurchTypeId")
    @Expose
    public int newChurchTypeId;
    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("observation")
    @Expose
    public String observation;
    @SerializedName("churchId")
    @Expose
    public String churchId;

}
