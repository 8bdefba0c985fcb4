/*
 * Wraps the "Result" podcast array. It starts as an empty list, so an absent key leaves it empty.
 */
package org.aldenex.legacy.model.podcast;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

public class PodcastList extends BaseModel {
  @SerializedName("Result")
  public List<Podcast> result = new ArrayList<>();
}
