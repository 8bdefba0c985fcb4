/*
 * Gson body for a name report, sent by AddressRequestManager.reportName; each field is exposed
 * under a JSON key matching its own name.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {

  @Expose
  @SerializedName("churchId")
  public String churchId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

  @Expose
  @SerializedName("name")
  public String name;

  @Expose
  @SerializedName("observation")
  public String observation;
}
