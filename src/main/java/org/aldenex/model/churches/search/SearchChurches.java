/*
 * Top-level Gson target for a church search response, pairing an integer Status with the nested
 * Result object.
 */
package org.aldenex.model.churches.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchChurches {

    @SerializedName("Status")
    @Expose
    public int status;
    @SerializedName("Result")
    @Expose
    public Result result;

}
