/*
 * Holds a date string, a timezone-type number and a timezone name that Gson reads from the "date",
 * "timezone_type" and "timezone" keys.
 */
package org.aldenex.legacy.model.message_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Created at model
 */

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
