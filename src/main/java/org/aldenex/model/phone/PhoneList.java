/*
 * BaseModel response whose Result key holds Phone entries; the list starts empty instead of null.
 */
package org.aldenex.model.phone;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.model.BaseModel;

public class PhoneList extends BaseModel {

    @SerializedName("Result")
    public List<Phone> result = new ArrayList<Phone>();

}
