package org.aldenex.model.domain.addresses.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A church matching the search text away from the searched location; type is its headquarters
 * name ("Sede Regional", "Sede Bloco", "Igreja Comum", ...).
 */
public class Other {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("burgh")
    @Expose
    public String burgh;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("type")
    @Expose
    public String type;

}
