/*
 * Spinner that also reports when the position already selected is selected again. Both
 * setSelection overloads compare the requested position with the current one before delegating. On
 * a match they call onSameItemSelected, which passes the position to the listener through its
 * onSameItemSelected callback.
 */
package org.aldenex.ui.view.biblemodule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class BibleFontSpinner extends Spinner {

    public BibleFontSpinner(Context context) {
        super(context);
    }

    public BibleFontSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BibleFontSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // The comparison has to be taken before super.setSelection, because the super call updates
        // the selected position and every call would then look like a re-selection.
        boolean isSameItem = (position == this.getSelectedItemPosition());
        super.setSelection(position);
        if (isSameItem) {
            onSameItemSelected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean isSameItem = (position == this.getSelectedItemPosition());
        super.setSelection(position, animate);
        if (isSameItem) {
            onSameItemSelected(position);
        }
    }

    public void onSameItemSelected(int position) {
        boolean isSameItem = (position == this.getSelectedItemPosition());
        if (isSameItem) {
            // Any listener set on this spinner must implement
            // BibleFontSpinnerOnItemSelectedListener or this cast throws; a null listener passes
            // the cast and is skipped.
            BibleFontSpinnerOnItemSelectedListener listener = (BibleFontSpinnerOnItemSelectedListener) this.getOnItemSelectedListener();
            if (listener != null) {
                listener.onSameItemSelected(position);
            }
        }
    }
}
