/*
 * Serializable data holder for one post's title, plain and HTML content, description, category,
 * author, publication date, media strings and link, all in public fields.
 */
package org.aldenex.legacy.model.post;

import java.io.Serializable;
import java.util.Date;

public class Post implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String postId;
	public String title;
	public String content;
	public String contentHtml;
	public String description;
	public String category;
	public String author;
	public Date pubDate;
	public String mainImage;
	public String images;
	public String videos;
	public String link;

}
