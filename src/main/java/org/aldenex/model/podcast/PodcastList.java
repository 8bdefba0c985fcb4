/*
 * BaseModel response whose Result key holds Podcast entries; the list starts empty instead of
 * null.
 */
package org.aldenex.model.podcast;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.model.BaseModel;

public class PodcastList extends BaseModel {

    @SerializedName("Result")
    public List<Podcast> result = new ArrayList<>();

}
