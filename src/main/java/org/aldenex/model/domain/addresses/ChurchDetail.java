/*
 * Gson wrapper that reads one church from the response's "Result" key.
 */
package org.aldenex.model.domain.addresses;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.model.BaseModel;

public class ChurchDetail extends BaseModel {

    @SerializedName("Result")
    public Church churche;

}
