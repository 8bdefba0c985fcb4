/*
 * Turns RecyclerView scroll callbacks into two kinds of events for an OnScrollLiveo. It asks for
 * more items when the last visible position comes within a threshold of the item count, and it
 * signals hide or show once scrolling in one direction passes a pixel distance. Each constructor
 * stores the layout manager, and onScrolled checks its type to find the last visible position. The
 * loading flag is set after each request and cleared only when the item count grows, and reset()
 * returns paging to the first page.
 */
package org.aldenex.denario.util.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Pixels of accumulated dy needed before controls are hidden or shown again.
     */
    private static final int HIDE_THRESHOLD = 20;
    private static final int FIRST_PAGE_INDEX = 1;
    /**
     * The item count must grow by more than this past the previous total before loading ends.
     */
    private static final int LOADING_ITEM = 1;

    private OnScrollLiveo mOnScrollLiveo;
    private RecyclerView.LayoutManager mLayoutManager;

    private boolean controlsVisible = true;

    /**
     * How many items before the end trigger loading; the grid constructors multiply it by the span
     * count, so 3 spans give 15.
     */
    private int visibleThreshold = 5;
    private int currentPage = FIRST_PAGE_INDEX;
    private int scrolledDistance = 0;
    private int previousTotalItemCount = 0;

    /**
     * Starts true, so no request fires until the item count first grows.
     */
    private boolean loading = true;

    public EndlessScrollListener(OnScrollLiveo scroll, GridLayoutManager layoutManager) {
        this.mOnScrollLiveo = scroll;
        this.mLayoutManager = layoutManager;
        this.visibleThreshold *= layoutManager.getSpanCount();
    }

    public EndlessScrollListener(OnScrollLiveo scroll, LinearLayoutManager linearLayoutManager) {
        this.mOnScrollLiveo = scroll;
        this.mLayoutManager = linearLayoutManager;
    }

    public EndlessScrollListener(OnScrollLiveo scroll, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.mOnScrollLiveo = scroll;
        this.mLayoutManager = staggeredGridLayoutManager;
        this.visibleThreshold *= staggeredGridLayoutManager.getSpanCount();
    }

    /**
     * Returns the largest of the per-span last positions, or 0 for an empty array; {7, 9, 8} gives
     * 9.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount     = mLayoutManager.getItemCount();
        int lastVisibleItem    = 0;

        // Grid must be tested before Linear because GridLayoutManager is a subclass of
        // LinearLayoutManager; a manager of any other type leaves the position at 0.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
        }
        else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        if (loading) {
            // With a previous total of 20, a total of 22 ends loading but 21 does not.
            if (totalItemCount > (previousTotalItemCount + LOADING_ITEM)) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }

        // With threshold 5, last visible 36 and total 40, 41 > 40, so the page advances and
        // onLoadMore receives the new page and 40.
        if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            // Skips paging when the adapter holds no more items than the threshold.
            if (view.getAdapter().getItemCount() > visibleThreshold) {
                currentPage++;
                if (mOnScrollLiveo != null) mOnScrollLiveo.onLoadMore(currentPage, totalItemCount);
                loading = true;
            }
        }

        // dy is added only after this check, so the state changes on the callback after the
        // distance passes 20; dy 8 per callback reaches 24 after three callbacks and hides on the
        // fourth. The distance goes back to 0 so the opposite direction counts from zero.
        if(scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            scrolledDistance = 0;
            controlsVisible = false;
            if (mOnScrollLiveo != null) mOnScrollLiveo.onHide();
        } else if(scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            scrolledDistance = 0;
            controlsVisible = true;
            if (mOnScrollLiveo != null) mOnScrollLiveo.onShow();
        }

        // Only movement toward a change counts: downward while shown, upward while hidden;
        // scrolling the other way does not reduce the total.
        if((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    /**
     * Sets previousTotalItemCount to 1 rather than 0, so the next request waits until the count
     * exceeds 2; scrolledDistance is left as it is.
     */
    public void reset() {
        currentPage = FIRST_PAGE_INDEX;
        previousTotalItemCount = LOADING_ITEM;
        loading = true;
        controlsVisible = true;
    }
}
