package org.aldenex.legacy.ui.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list nears its end, and reports changes in scroll direction.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    //Counter that indicates the pages
    private int currentPage = 1;

    //Number of items contained in the list
    private int currentTotalItems = 0;

    //Number of items currently displayed
    private int visibleItemCount;

    //First item visible to the user
    private int firstVisibleItem;
    private int lastVisibleItem = 0;
    private boolean checkScroll = true;

    //Total populated items in the list
    private int totalItemCount;

    //Indicates if a page is being loaded
    private boolean loading = false;

    private OnLoadMoreListener loadMoreListener;
    private LinearLayoutManager mLinearLayoutManager;

    public interface OnLoadMoreListener {
        void onLoadMore(int current_page, int page_size);
        void onScrollCheck(boolean check);
    }

    public EndlessScrollListener(OnLoadMoreListener loadMoreListener, LinearLayoutManager mLinearLayoutManager) {
        this.loadMoreListener = loadMoreListener;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // Se o totalitens for menor que o histórico, voltará a página à 1
        if (totalItemCount < currentTotalItems) {
            this.currentPage = 1;
            this.currentTotalItems = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // Resete loading state
        if (loading && totalItemCount > currentTotalItems) {
            loading = false;
            currentTotalItems = totalItemCount;
        }

        // Condition to load more
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 3)) {
            loadMoreListener.onLoadMore(currentPage, totalItemCount);
            currentPage++;
            loading = true;
        }

        // Reports true once when the first visible position grows and false once when it shrinks.
        // checkScroll keeps each report from repeating.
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
}
