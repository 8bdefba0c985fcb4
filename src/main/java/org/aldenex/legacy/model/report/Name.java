/*
 * Gson-mapped report that pairs a name string with typeId, observation and churchId;
 * @SerializedName fixes each JSON key and @Expose marks it exposed.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {

    @SerializedName("name")
    @Expose
    public String name;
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
