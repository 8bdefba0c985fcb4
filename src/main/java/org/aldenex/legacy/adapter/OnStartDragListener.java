package org.aldenex.legacy.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row (ItemTouchHelper::startDrag).
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
