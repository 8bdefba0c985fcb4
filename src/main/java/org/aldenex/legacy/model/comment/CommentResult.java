/*
 * Gson target for a response's comments array; list starts empty when that key is absent.
 */
package org.aldenex.legacy.model.comment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentResult {
    @SerializedName("comments")
    public List<Comment> list = new ArrayList<>();
}
