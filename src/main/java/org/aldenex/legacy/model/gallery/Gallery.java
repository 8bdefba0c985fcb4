/*
 * Serializable album record made of a cover, a title and a list of image strings.
 */
package org.aldenex.legacy.model.gallery;

import java.io.Serializable;
import java.util.ArrayList;

public class Gallery implements Serializable {
    public String cover;
    public String title;
    public ArrayList<String> images;
}
