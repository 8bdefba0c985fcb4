/*
 * Feeds vertical drag gestures on a list to an ItemTouchHelperAdapter, which reorders its rows on
 * each move.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.start;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.legacy.adapter.ItemTouchHelperAdapter;

/**
 * Vertical drag of the favourite rows, started from the drag handle only (no long press, no
 * swipe). Each move is handed to the adapter.
 */
public class FavoriteItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public FavoriteItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag begins only when other code calls the ItemTouchHelper's
        // startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Allows only up and down drag directions and no swipe directions, so rows can only move
        // within the column.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Positions are read at each step, so one long drag reaches the adapter as a series of
        // moves, each starting from the row's current position. Returning true tells the helper
        // that the move took place.
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Reached only through a swipe, which both the movement flags and isItemViewSwipeEnabled
        // turn off.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
