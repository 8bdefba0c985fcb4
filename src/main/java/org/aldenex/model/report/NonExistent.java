/*
 * Gson body sent by AddressRequestManager.reportNonexistentOrOther, carrying the church id, type
 * id and a free-text observation.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonExistent {

  @Expose
  @SerializedName("churchId")
  public String churchId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

  @Expose
  @SerializedName("observation")
  public String observation;
}
