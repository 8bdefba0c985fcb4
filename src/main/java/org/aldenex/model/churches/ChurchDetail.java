/*
 * Gson model whose "Result" JSON field is deserialized into a single Churche, on top of the
 * BaseModel fields.
 */
package org.aldenex.model.churches;

import com.google.gson.annotations.SerializedName;

import org.aldenex.model.BaseModel;

public class ChurchDetail extends BaseModel{

	@SerializedName("Result")
	public Churche churche;
	
}
