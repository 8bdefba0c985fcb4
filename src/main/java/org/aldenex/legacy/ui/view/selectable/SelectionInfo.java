package org.aldenex.legacy.ui.view.selectable;

import android.text.Spannable;
import android.text.Spanned;

/**
 * A selection range of a text and the span that marks it. select() applies the span over the
 * current range (start and end in either order); remove() takes it off.
 */
public class SelectionInfo {

    private CharSequence mText;
    private Object mSpan;
    private int mStart;
    private int mEnd;

    public SelectionInfo() {
    }

    public SelectionInfo(CharSequence text, Object span, int start, int end) {
        mText = text;
        mSpan = span;
        mStart = start;
        mEnd = end;
    }

    public void select() {
        if (mText instanceof Spannable && mSpan != null) {
            ((Spannable) mText).removeSpan(mSpan);
            ((Spannable) mText).setSpan(mSpan, Math.min(mStart, mEnd), Math.max(mStart, mEnd),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void remove() {
        if (mText instanceof Spannable && mSpan != null) {
            ((Spannable) mText).removeSpan(mSpan);
        }
    }

    public int getStart() {
        return mStart;
    }

    public void setStart(int start) {
        mStart = start;
    }

    public int getEnd() {
        return mEnd;
    }

    public void setEnd(int end) {
        mEnd = end;
    }
}
