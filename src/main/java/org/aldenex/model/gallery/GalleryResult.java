/*
 * Extends AbstractModel, and its ParseInfo names the Gallery object with blank sort and where
 * settings and a limit of 0; list starts empty.
 */
package org.aldenex.model.gallery;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.util.AbstractModel;
import org.aldenex.util.ParseInfo;

@ParseInfo(parseObject = "Gallery", ascendingField = "", descendingField = "", limit = 0, whereCondition = "", whereMatches = "", whereField = "")
public class GalleryResult extends AbstractModel {

    public final List<Gallery> list = new ArrayList<>();

}
