/*
 * Holds a video entry's main image, video string, category, title and publication date for
 * serialization.
 */
package org.aldenex.model.videos;

import java.io.Serializable;
import java.util.Date;

public class Videos implements Serializable {

    public String mainImage;
    public String videos;
    public String category;
    public Date pubDate;
    public String title;
}
