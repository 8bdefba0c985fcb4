/*
 * Selection listener that is also told when BibleFontSpinner re-selects its current position.
 */
package org.aldenex.ui.view.biblemodule;

import android.widget.AdapterView;

public interface BibleFontSpinnerOnItemSelectedListener
        extends AdapterView.OnItemSelectedListener
{

    public void onSameItemSelected(int position);

}
