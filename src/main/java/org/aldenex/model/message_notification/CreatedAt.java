/*
 * Serializable Gson target for a timestamp split into a date string, an integer timezone type and
 * a timezone name.
 */
package org.aldenex.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatedAt implements Serializable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("timezone_type")
    @Expose
    public int timezoneType;
    @SerializedName("timezone")
    @Expose
    public String timezone;


}
