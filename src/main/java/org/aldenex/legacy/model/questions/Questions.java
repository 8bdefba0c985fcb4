/*
 * Serializable holder for one question: title, plain and HTML content, category and a list of
 * comment URL strings.
 */
package org.aldenex.legacy.model.questions;

import java.io.Serializable;
import java.util.List;

public class Questions implements Serializable
{
	public String postId;
	public String title;
	public String content;
	public String contentHtml;
	public String category;
	public List<String> commentsURL;

}
