/*
 * Holds a question's text, HTML body, title, category, post id and its comment URLs as strings.
 */
package org.aldenex.model.questions;

import java.io.Serializable;
import java.util.List;

public class Questions implements Serializable{
	
    public String content;
    public String contentHtml;
    public String title;
    public String category;
    public String postId;
    public List<String> commentsURL;

}
