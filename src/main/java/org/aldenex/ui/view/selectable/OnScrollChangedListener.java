/*
 * Callback that receives the new and old scroll offsets of an ObservableScrollView.
 */
package org.aldenex.ui.view.selectable;

public interface OnScrollChangedListener {
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy);
}
