/*
 * Result holder with a final list of Videos that starts empty; the class annotation carries the
 * query settings for a Post lookup.
 */
package org.aldenex.legacy.model.videos;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.util.AbstractModel;
import org.aldenex.legacy.util.ParseInfo;

/**
 * The regex accepts a category in which the whole words iPhone and Vídeos both appear, in either
 * order, with at least one character between them; results are ordered descending by pubDate with
 * a limit of 40.
 */
@ParseInfo(parseObject = "Post", whereField = "category", whereMatches = "\\biPhone\\b.+\\bVídeos\\b|\\bVídeos\\b.+\\biPhone\\b", whereCondition = "", descendingField = "pubDate", ascendingField = "", limit = 40)
public class VideosResult extends AbstractModel {

	public final List<Videos> list = new ArrayList<Videos>();

}
