/*
 * Gson target that puts the single Hymn found under Result into corner.
 */
package org.aldenex.legacy.model.hymnal;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.model.corners.Hymn;

public class HymnalDetailResponse {
    @SerializedName("Result")
    public Hymn corner;
}
