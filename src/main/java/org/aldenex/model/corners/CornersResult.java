/*
 * Holds a final list of Corners read from the JSON key list; the list starts empty.
 */
package org.aldenex.model.corners;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CornersResult {

    @SerializedName("list")
    public final List<Corners> list = new ArrayList<>();
}
