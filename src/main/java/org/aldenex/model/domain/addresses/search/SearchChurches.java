/*
 * Top-level search response read by Gson: the "Result" payload plus an integer "Status" code.
 */
package org.aldenex.model.domain.addresses.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchChurches {

    @SerializedName("Result")
    @Expose
    public Result result;
    @SerializedName("Status")
    @Expose
    public int status;

}
