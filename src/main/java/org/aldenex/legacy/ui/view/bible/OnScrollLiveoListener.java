/*
 * Scroll callbacks with empty defaults, so subclasses override only the events they need.
 */
package org.aldenex.legacy.ui.view.bible;

public abstract class OnScrollLiveoListener {

    public void onLoadMore(int currentPage, int totalItemsCount) {
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public void onScrolled(int position) {
    }
}
