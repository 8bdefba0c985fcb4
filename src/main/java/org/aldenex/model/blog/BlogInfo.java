package org.aldenex.model.blog;

import com.google.gson.annotations.SerializedName;

import org.aldenex.model.BaseModel;

/**
 * Response whose "Result" object Gson maps to a single BlogDetail.
 */
public class BlogInfo extends BaseModel {

	@SerializedName("Result")
	public BlogDetail blogDetail;
}
