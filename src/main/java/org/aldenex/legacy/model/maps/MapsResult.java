/*
 * One results entry: address_components fills address, while place_id and types are mapped by
 * their field names.
 */
package org.aldenex.legacy.model.maps;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MapsResult {

    @SerializedName("address_components")
    public List<MapsAddress> address = new ArrayList<>();

    private String place_id;

    private String[] types;

}
