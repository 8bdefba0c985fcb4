/*
 * Response model whose JSON "Result" object maps to a single BlogDetail.
 */
package org.aldenex.legacy.model.blog;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.model.BaseModel;

public class BlogInfo extends BaseModel {
    @SerializedName("Result")
    public BlogDetail blogDetail;
}
