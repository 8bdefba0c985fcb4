/*
 * Gson body for a phone report, sent by AddressRequestManager.reportPhone; typeId is a primitive
 * int, so it goes out as 0 when unset.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phone {

  @Expose
  @SerializedName("churchId")
  public String churchId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

  @Expose
  @SerializedName("phone")
  public String phone;

  @Expose
  @SerializedName("observation")
  public String observation;
}
