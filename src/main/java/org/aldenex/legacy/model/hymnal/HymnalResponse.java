/*
 * Gson target: the Result array becomes a list of Hymn, and Status becomes an int that stays zero
 * when the key is absent.
 */
package org.aldenex.legacy.model.hymnal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.corners.Hymn;

public class HymnalResponse {

    @SerializedName("Result")
    public final List<Hymn> list = new ArrayList<>();

    @SerializedName("Status")
    public int status;

}
