/*
 * Gson target holding the list of Bible entries under the JSON key "bible".
 */
package org.aldenex.legacy.model.bible;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BibleModel {
    @SerializedName("bible")
    public List<Bible> mList;
}
