/*
 * Gson-mapped report holding only typeId, observation and churchId, each bound by @SerializedName
 * to the same-named JSON key.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonExistent {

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
