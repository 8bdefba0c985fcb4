/*
 * Row element for HymnalAdapter: one hymn plus a flag saying whether it is drawn as a letter
 * header.
 */
package org.aldenex.legacy.adapter.hymnal;

import org.aldenex.legacy.model.corners.Hymn;

public class HymnalItemAdapter {

    public Hymn hymn;
    public boolean isHeader;


    public HymnalItemAdapter(Hymn hymn, boolean isHeader) {
        this.hymn = hymn;
        this.isHeader = isHeader;
    }
}
