/*
 * Response model whose JSON "Result" array is parsed by Gson into a list of Blog entries.
 */
package org.aldenex.legacy.model.blog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.aldenex.legacy.model.BaseModel;

public class BlogPost  extends BaseModel {
    @SerializedName("Result")
    public ArrayList<Blog> blogList;
}
