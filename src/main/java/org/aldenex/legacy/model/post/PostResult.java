/*
 * Holds a list of Post objects, created empty, in an AbstractModel subclass whose ParseInfo names
 * the Post object, descendingField pubDate and a limit of 40.
 */
package org.aldenex.legacy.model.post;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.util.AbstractModel;
import org.aldenex.legacy.util.ParseInfo;

@ParseInfo(
		parseObject="Post",
		ascendingField = "",
		descendingField = "pubDate",
		limit = 40,
		whereCondition = "",
		whereField = "",
		whereMatches = ""
)
public class PostResult extends AbstractModel {
	public final List<Post> list = new ArrayList<>();
}
