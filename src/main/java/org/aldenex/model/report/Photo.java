/*
 * Gson body for a photo report, sent by AddressRequestManager.reportPhoto; the photo itself
 * travels as a String, with typeId defaulting to 0.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

  @Expose
  @SerializedName("churchId")
  public String churchId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

  @Expose
  @SerializedName("photo")
  public String photo;

  @Expose
  @SerializedName("observation")
  public String observation;
}
