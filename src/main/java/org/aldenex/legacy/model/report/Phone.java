/*
 * Gson-mapped report pairing a phone string with typeId, observation and churchId, each bound by
 * @SerializedName to the same-named JSON key.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phone {

    @SerializedName("phone")
    @Expose
    public String phone;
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
