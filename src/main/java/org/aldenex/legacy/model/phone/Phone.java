package org.aldenex.legacy.model.phone;

import com.google.gson.annotations.SerializedName;

/**
 * One contact phone of api/phone/getall. fullTime is 1 for a line open all day; otherwise the
 * hours run from startTime to endTime ("HH:mm").
 */
public class Phone {

  @SerializedName("Name")
  private String name;

  @SerializedName("Phone")
  private String phone;

  @SerializedName("FullTime")
  private int fullTime;

  @SerializedName("StartTime")
  private String startTime;

  @SerializedName("EndTime")
  private String endTime;

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public int getFullTime() {
    return fullTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }
}
