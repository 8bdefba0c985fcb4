/*
 * Result holder for Videos: its ParseInfo annotation pairs the category field with a regex
 * accepting both "iPhone" and "Vídeos" as whole words in either order, newest pubDate first, 40 at
 * most.
 */
package org.aldenex.model.videos;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.util.AbstractModel;
import org.aldenex.util.ParseInfo;

@ParseInfo(parseObject = "Post", whereField = "category", whereMatches = "\\biPhone\\b.+\\bVídeos\\b|\\bVídeos\\b.+\\biPhone\\b", whereCondition = "", descendingField = "pubDate", ascendingField = "", limit = 40)
public class VideosResult extends AbstractModel {

    public final List<Videos> list = new ArrayList<Videos>();
}
