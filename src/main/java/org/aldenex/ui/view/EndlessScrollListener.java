/*
 * Watches a RecyclerView using a LinearLayoutManager and asks for the next page when the user
 * scrolls within three items of the end. A loading flag blocks further requests until the item
 * count grows, and a drop in item count resets paging to page 1. The same callback also reports
 * changes in scroll direction through onScrollCheck.
 */
package org.aldenex.ui.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private OnLoadMoreListener loadMoreListener;
    /**
     * Page number passed to the next onLoadMore call; it starts at 1 and increases after each
     * request.
     */
    private int currentPage = 1;
    /**
     * Item count at the time the last load finished, used to detect growth (a load ended) or
     * shrinkage (the list was reset).
     */
    private int currentTotalItems = 0;
    private int visibleItemCount;
    private int firstVisibleItem;
    private int totalItemCount;
    private boolean loading = false;
    private boolean checkScroll = true;
    private int lastVisibleItem = 0;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessScrollListener(OnLoadMoreListener loadMoreListener, LinearLayoutManager linearLayoutManager) {
        this.loadMoreListener = loadMoreListener;
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // A smaller list means the data was replaced, so paging restarts; an empty list also sets
        // loading, which blocks requests until items arrive.
        if (totalItemCount < currentTotalItems) {
            this.currentPage = 1;
            this.currentTotalItems = totalItemCount;
            if (totalItemCount == 0) this.loading = true;
        }

        // Growth in item count marks the pending load as finished.
        if (loading && (totalItemCount > currentTotalItems)) {
            loading = false;
            currentTotalItems = totalItemCount;
        }

        // For example, with 20 items, 5 visible and the first visible at 12: 20 - 5 = 15 <= 12 +
        // 3, so the current page is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 3)) {
            loadMoreListener.onLoadMore(currentPage++, totalItemCount);
            loading = true;
        }

        // onScrollCheck(true) fires once when the first visible item moves forward, and
        // onScrollCheck(false) fires once when it moves back; repeated moves the same way send
        // nothing.
        if (lastVisibleItem != firstVisibleItem) {
            if (lastVisibleItem < firstVisibleItem) {

                if (checkScroll) {
                    checkScroll = false;
                    loadMoreListener.onScrollCheck(true);
                }
            } else {
                if (!checkScroll) {
                    checkScroll = true;
                    loadMoreListener.onScrollCheck(false);
                }
            }
        }
        lastVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }


    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);

        void onScrollCheck(boolean check);
    }

}
