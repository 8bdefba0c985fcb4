/*
 * Gson target mapping the JSON key comments to list, which starts empty rather than null.
 */
package org.aldenex.model.comment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentResult {

    @SerializedName("comments")
    public List<Comment> list = new ArrayList<Comment>();
}
