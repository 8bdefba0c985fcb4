/*
 * Holds a list of Stream entries mapped from the JSON key "Result", on top of the fields inherited
 * from BaseModel.
 */
package org.aldenex.legacy.model.stream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aldenex.legacy.model.BaseModel;

public class StreamList extends BaseModel {

	@SerializedName("Result")
	public List<Stream> streamList;

}
