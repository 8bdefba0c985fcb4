/*
 * Gson reads the JSON "Result" array into streamList, which stays null if that key is absent.
 */
package org.aldenex.model.stream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.model.BaseModel;

public class StreamList extends BaseModel {

  @SerializedName("Result")
  public List<Stream> streamList;
}
