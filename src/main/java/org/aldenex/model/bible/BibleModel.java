/*
 * Gson target that maps the JSON "bible" array into a list of Bible objects.
 */
package org.aldenex.model.bible;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BibleModel {

    @SerializedName("bible")
    public List<Bible> mList;
}
