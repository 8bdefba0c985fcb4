/*
 * Serializable image descriptor whose height and width are strings, not numbers, next to its link,
 * title and url.
 */
package org.aldenex.legacy.model.weather;

import java.io.Serializable;

public class Image implements Serializable {

	private static final long serialVersionUID = 1L;
	public String height;
	public String link;
	public String title;
	public String url;
	public String width;
}
