/*
 * Paged hymn result: the data array fills list, last_page fills lastPage, and total is mapped by
 * its own field name.
 */
package org.aldenex.legacy.model.hymnal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.corners.Hymn;

public class HymnalResult {

    @SerializedName("data")
    public final List<Hymn> list = new ArrayList<>();

    @SerializedName("last_page")
    public int lastPage;

    public int total;

}
