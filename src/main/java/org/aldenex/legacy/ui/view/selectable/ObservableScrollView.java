/*
 * Fans each scroll position change out to every registered listener, in the order they were added.
 */
package org.aldenex.legacy.ui.view.selectable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView that reports each scroll change to its OnScrollChangedListeners.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Adding the same listener twice makes it called twice per change.
     */
    private final List<OnScrollChangedListener> mOnScrollChangedListeners = new ArrayList<>();

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The ScrollView's own handling runs before any listener is told.
        super.onScrollChanged(x, y, oldx, oldy);
        for (OnScrollChangedListener listener : mOnScrollChangedListeners) {
            // Each listener gets this view, so one listener can serve several scroll views and
            // tell them apart.
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
