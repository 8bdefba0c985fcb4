/*
 * Serializable record for one video post, with a Date publication time and plain string fields for
 * the rest.
 */
package org.aldenex.legacy.model.videos;

import java.io.Serializable;
import java.util.Date;

public class Videos implements Serializable {

	public String category;
	public String mainImage;
	public Date pubDate;
	public String title;
	public String videos;

}
