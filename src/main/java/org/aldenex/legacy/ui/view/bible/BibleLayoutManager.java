package org.aldenex.legacy.ui.view.bible;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list of chapters whose scrolling can be switched off while a text selection is made.
 */
public class BibleLayoutManager extends LinearLayoutManager {

    private boolean mIsScrollEnabled = true;

    public BibleLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.mIsScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return mIsScrollEnabled && super.canScrollVertically();
    }
}
