/*
 * Spinner that reports a reselection of the current position, not only changes. Each setSelection
 * overload records whether the requested position already equals the selected one before calling
 * super, then routes that case to onSameItemSelected, which forwards it to a listener of the
 * matching interface. The listener set on this spinner must implement
 * BibleFontSpinnerOnItemSelectedListener, because the cast in onSameItemSelected is unchecked.
 */
package org.aldenex.legacy.ui.view.bible;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class BibleFontSpinner extends AppCompatSpinner {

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

        // Compared before super.setSelection, because afterwards the selected position always
        // equals the requested one.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);

        if (sameSelected) {
            onSameItemSelected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {

        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);

        if (sameSelected) {
            onSameItemSelected(position);
        }
    }

    /**
     * Public, so callers can also trigger the same-item callback directly; the equality check
     * guards calls for a position that is not selected.
     */
    public void onSameItemSelected(int position){

        boolean sameSelected = position == getSelectedItemPosition();
        if (sameSelected) {

            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            BibleFontSpinnerOnItemSelectedListener onItemSelectedListener = (BibleFontSpinnerOnItemSelectedListener) getOnItemSelectedListener();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSameItemSelected(position);
            }
        }
    }

}
