/*
 * Wraps the "Result" phone array. It starts as an empty list, so an absent key leaves it empty.
 */
package org.aldenex.legacy.model.phone;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

public class PhoneList extends BaseModel {

  @SerializedName("Result")
  public List<Phone> result = new ArrayList<>();
}
