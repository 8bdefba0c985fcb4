package org.aldenex.model.blog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.aldenex.model.BaseModel;

/**
 * Response whose "Result" array Gson maps to a list of Blog items.
 */
public class BlogPost extends BaseModel {

	@SerializedName("Result")
	public ArrayList<Blog> blogList;
}
