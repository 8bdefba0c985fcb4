/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package org.aldenex.denario.util.listener;

public abstract class OnScrollLiveo {

    public void onHide()                                       {}
    public void onShow()                                       {}
    public void onScrolled(int scrollDistance)                 {}
    public void onLoadMore(int currentPage, int totalItemCount){}

}
