/*
 * Callback carrying a scrolling view's new and previous scroll offsets.
 */
package org.aldenex.legacy.ui.view.selectable;

/**
 * Listener for ObservableScrollView
 */
public interface OnScrollChangedListener {
    void onScrollChanged(ObservableScrollView who, int x, int y, int oldx, int oldy);
}
