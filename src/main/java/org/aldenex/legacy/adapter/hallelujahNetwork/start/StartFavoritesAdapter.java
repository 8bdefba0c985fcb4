/*
 * Favorites strip for the start screen that the user can reorder by dragging a handle. The drag
 * handle's ACTION_DOWN asks the OnStartDragListener to begin a drag. The ItemTouchHelper side then
 * calls onItemMove, which reorders mStations and sends the whole new list to the listener. Row
 * taps and more-icon taps go through the base ViewHolder's switch to onStationClicked and
 * onMoreClicked. Because there is only the no-argument constructor, the adapter starts with an
 * empty LinkedList until onStationsUpdated supplies data.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork.start;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Collections;

import org.aldenex.databinding.LayoutStartFavoritesAdapterItemBinding;
import org.aldenex.legacy.adapter.ItemTouchHelperAdapter;
import org.aldenex.legacy.adapter.OnStartDragListener;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;

public class StartFavoritesAdapter extends HallelujahStationAdapter<StartFavoritesAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private OnStartDragListener mDragStartListener;

    public StartFavoritesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StartFavoritesAdapter.ViewHolder(LayoutStartFavoritesAdapterItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void onItemDismiss(int i) {
    }

    /**
     * Moves one station by swapping it step by step with its neighbour. For example, moving from 1
     * to 4 swaps (1,2), (2,3) and (3,4), so the station lands at 4 and the stations at 2 to 4 each
     * shift up by one. Equal positions swap nothing but still notify.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            int i = fromPosition;
            while (i < toPosition) {
                int next = i + 1;
                Collections.swap(mStations, i, next);
                i = next;
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mStations, i, i - 1);
            }
        }
        // A single move notification matches the single-item shift made above, so RecyclerView
        // animates just this row instead of rebinding everything.
        notifyItemMoved(fromPosition, toPosition);
        if (mListener != null) {
            mListener.onStationsMoved(mStations);
        }
    }


    public void setDragStartListener(OnStartDragListener onStartDragListener) {
        mDragStartListener = onStartDragListener;
    }


    public class ViewHolder extends HallelujahStationAdapter.ViewHolder {
        public ViewHolder(LayoutStartFavoritesAdapterItemBinding layoutStartFavoritesAdapterItemBinding) {
            super(layoutStartFavoritesAdapterItemBinding);
            layoutStartFavoritesAdapterItemBinding.clRoot.setOnClickListener(this);
            layoutStartFavoritesAdapterItemBinding.ivMore.setOnClickListener(this);
            // Any touch on the handle is consumed. Press-down starts the drag; every other action,
            // release included, is turned into performClick on the handle.
            layoutStartFavoritesAdapterItemBinding.ivDrag.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(this);
                    return true;
                }
                view.performClick();
                return true;
            });
        }
    }

}
