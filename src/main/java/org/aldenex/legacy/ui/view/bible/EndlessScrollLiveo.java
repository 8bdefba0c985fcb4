/*
 * Scroll listener for a linearly laid-out RecyclerView that does three things on each scroll
 * event. It reports the last visible position. On downward scrolls it requests the next page once
 * the list end is near. It raises hide and show events when the scroll distance in one direction
 * passes a threshold. The loading flag stops repeated page requests until the adapter's item count
 * grows; reset returns all state to its start values.
 */
package org.aldenex.legacy.ui.view.bible;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollLiveo extends RecyclerView.OnScrollListener {

    /**
     * Page number passed to the next onLoadMore, then incremented.
     */
    private int currentPage = 1;
    /**
     * Item count at the time loading was last cleared; loading ends only when the count rises
     * above it.
     */
    private int previousTotal = 0;
    private boolean loading = true;

    /**
     * Pixels scrolled since the last hide or show, counted only in the direction that would toggle
     * the controls.
     */
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private static final int HIDE_THRESHOLD = 20;

    private OnScrollLiveoListener mOnScrollLiveo;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessScrollLiveo(OnScrollLiveoListener listener, LinearLayoutManager LinearLayoutManager) {
        this.mOnScrollLiveo = listener;
        this.mLinearLayoutManager = LinearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if(mOnScrollLiveo != null) {
            mOnScrollLiveo.onScrolled(mLinearLayoutManager.findLastVisibleItemPosition());
        }

        if (dy > 0) {

            int totalItemCount = mLinearLayoutManager.getItemCount();
            int visibleItemCount = mLinearLayoutManager.getChildCount();

            if (loading) {
                // Growth in item count means the requested page has arrived, so another load may
                // start.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }

            // Loads when the first visible item is within 6 of the last window. For example, with
            // 40 items, 10 visible and first visible 24, 30 <= 30 triggers a load.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 6)) {

                if(mOnScrollLiveo != null){
                    mOnScrollLiveo.onLoadMore(currentPage++, totalItemCount);
                }

                loading = true;
            }
        }

        // The threshold is checked before the current dy is added, so a crossing acts on the next
        // callback.
        if(scrolledDistance > HIDE_THRESHOLD && controlsVisible){

            scrolledDistance = 0;
            controlsVisible = false;

            if(mOnScrollLiveo != null){
                mOnScrollLiveo.onHide();
            }

        } else if(scrolledDistance < -HIDE_THRESHOLD && !controlsVisible){

            scrolledDistance = 0;
            controlsVisible = true;

            if(mOnScrollLiveo != null){
                mOnScrollLiveo.onShow();
            }

        }

        if ((controlsVisible && dy>0) || (!controlsVisible && dy<0)) {
            scrolledDistance += dy;
        }
    }

    public void reset(){
        currentPage = 1;
        previousTotal = 0;
        scrolledDistance = 0;
        loading = true;
        controlsVisible = true;
    }
}
