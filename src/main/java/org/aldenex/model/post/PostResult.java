/*
 * Result holder for Post rows: its ParseInfo annotation names the Post object, sorts descending by
 * pubDate and limits to 40, and the final list is filled in place.
 */
package org.aldenex.model.post;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.util.AbstractModel;
import org.aldenex.util.ParseInfo;

@ParseInfo(parseObject = "Post", whereField = "", whereMatches = "", whereCondition = "", descendingField = "pubDate", ascendingField = "", limit = 40)
public class PostResult extends AbstractModel {

    public final List<Post> list = new ArrayList<Post>();
}
