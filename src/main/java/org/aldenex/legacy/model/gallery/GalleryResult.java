/*
 * Wraps a list of Gallery records. The ParseInfo annotation names Gallery as the parseObject and
 * leaves every other attribute empty or zero.
 */
package org.aldenex.legacy.model.gallery;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.util.AbstractModel;
import org.aldenex.legacy.util.ParseInfo;

@ParseInfo(ascendingField = "", descendingField = "", limit = 0, parseObject = "Gallery", whereCondition = "", whereField = "", whereMatches = "")
public class GalleryResult extends AbstractModel {
    public final List<Gallery> list = new ArrayList<>();
}
