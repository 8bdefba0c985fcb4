/*
 * Carries one page of evaluations together with the total result count and the number of pages.
 */
package org.aldenex.denario.model.domain.institute;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.base.BaseModel;
import org.aldenex.denario.model.domain.evaluation.Evaluation;

public class EvaluationResponse extends BaseModel {

    /**
     * Gson fills this list from the JSON key "results", not from the field name.
     */
    @SerializedName("results")
    public List<Evaluation> evaluations;

    public int totalCount;

    public int pages;

}
