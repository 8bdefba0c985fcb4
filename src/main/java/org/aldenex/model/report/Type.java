/*
 * Gson body for a type report, sent by AddressRequestManager.reportType; it carries typeId and
 * newChurchTypeId, both ints that default to 0 when unset.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type {
  @Expose
  @SerializedName("churchId")
  public String churchId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

  @Expose
  @SerializedName("newChurchTypeId")
  public int newChurchTypeId;

  @Expose
  @SerializedName("observation")
  public String observation;
}
