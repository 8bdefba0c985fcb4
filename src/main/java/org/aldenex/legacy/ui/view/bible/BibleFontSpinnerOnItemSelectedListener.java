/*
 * Item-selection listener with an extra callback for choosing the already selected position.
 */
package org.aldenex.legacy.ui.view.bible;

import android.widget.AdapterView;

public interface BibleFontSpinnerOnItemSelectedListener extends AdapterView.OnItemSelectedListener {

    void onSameItemSelected(int i);
}
