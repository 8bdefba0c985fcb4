/*
 * Serializable gallery record: a title, a list of image strings and a cover string.
 */
package org.aldenex.model.gallery;

import java.io.Serializable;
import java.util.ArrayList;

public class Gallery implements Serializable {
    public String title;
    public ArrayList<String> images;
    public String cover;
}
