/*
 * Gson target whose list JSON array fills a final, empty-initialized list of Hymn entries.
 */
package org.aldenex.legacy.model.corners;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CornersResult {
    @SerializedName("list")
    public final List<Hymn> list = new ArrayList<>();
}
