/*
 * Body for reporting a church's address, passed to the service by
 * AddressRequestManager.reportAddress; every field is marked with @Expose and a JSON key equal to
 * its own name.
 */
package org.aldenex.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

  @Expose
  @SerializedName("churchId")
  public String churchId;

  /**
   * Coordinates and ids are primitives, so when left unset they default to 0 and are still written
   * by Gson rather than being left out.
   */
  @Expose
  @SerializedName("latitude")
  public double latitude;

  @Expose
  @SerializedName("longitude")
  public double longitude;

  @Expose
  @SerializedName("address")
  public String address;

  @Expose
  @SerializedName("number")
  public String number;

  @Expose
  @SerializedName("complement")
  public String complement;

  @Expose
  @SerializedName("cep")
  public String cep;

  @Expose
  @SerializedName("burgh")
  public String burgh;

  @Expose
  @SerializedName("observation")
  public String observation;

  @Expose
  @SerializedName("provinceId")
  public int provinceId;

  @Expose
  @SerializedName("cityId")
  public int cityId;

  @Expose
  @SerializedName("countryId")
  public int countryId;

  @Expose
  @SerializedName("typeId")
  public int typeId;

}
