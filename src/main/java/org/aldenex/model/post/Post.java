/*
 * Holds one post's text, HTML body, link, title, description, category, media strings, post id,
 * author and publication date in public fields, serialized under version id 1.
 */
package org.aldenex.model.post;

import java.io.Serializable;
import java.util.Date;

public class Post implements Serializable {

    private static final long serialVersionUID = 1;
    public String content;
    public String contentHtml;
    public String link;
    public String title;
    public String description;
    public String category;
    public String videos;
    public String images;
    public String mainImage;
    public String postId;
    public Date pubDate;
    public String author;

}
