package org.aldenex.legacy.adapter;

/**
 * An adapter whose rows can be moved or dismissed by an ItemTouchHelper.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
