/*
 * Maps an address report to JSON through Gson: each @SerializedName gives the JSON key, and
 * @Expose marks the field for a Gson built to include only exposed fields.
 */
package org.aldenex.legacy.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("number")
    @Expose
    public String number;
    @SerializedName("complement")
    @Expose
    public String complement;
    @SerializedName("burgh")
    @Expose
    public String burgh;
    @SerializedName("cep")
    @Expose
    public String cep;
    /**
     * The int and double fields below cannot be null: a key missing from the JSON leaves them at
     * 0, and serialization always writes them.
     */
    @SerializedName("provinceId")
    @Expose
    public int provinceId;
    @SerializedName("cityId")
    @Expose
    public int cityId;
    @SerializedName("countryId")
    @Expose
    public int countryId;
    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("observation")
    @Expose
    public String observation;
    @SerializedName("churchId")
    @Expose
    public String churchId;
    @SerializedName("latitude")
    @Expose
    public double latitude;
    @SerializedName("longitude")
    @Expose
    public double longitude;


}
