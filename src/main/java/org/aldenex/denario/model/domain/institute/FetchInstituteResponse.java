/*
 * Carries a page of institutes, read from the JSON key "results", plus the page count.
 */
package org.aldenex.denario.model.domain.institute;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchInstituteResponse {

    @SerializedName("results")
    public List<Institute> institutes;

    public int pages;

}
