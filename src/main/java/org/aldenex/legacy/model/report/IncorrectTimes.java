/*
 * Gson-mapped report carrying a list of Schedule entries plus typeId, observation and churchId
 * under the keys named by @SerializedName.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.model.domain.addresses.Schedule;

public class IncorrectTimes {

    /**
     * Starts null; Gson's default settings omit null fields when serializing.
     */
    @SerializedName("schedule")
    @Expose
    public List<Schedule> schedule = null;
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
