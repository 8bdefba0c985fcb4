/*
 * A RecyclerView adapter that keeps its rows in a list and counts and fetches items from it.
 * Subclasses create and bind views through the two Base hooks. When a click listener is set, each
 * bind also attaches a tap handler that reports the row's current item and position.
 */
package org.aldenex.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter over a list. Subclasses create and bind holders.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> dataList = new ArrayList<>();

    private OnItemClick<T> mOnItemClick;

    public abstract RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType);

    public abstract void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolderBase(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderBase(holder, position);
        if (mOnItemClick != null) {
            // The handler is set again on every bind and replaces the one a recycled view held. It
            // reads the position at tap time, so a row that moved since binding reports where it
            // is now.
            holder.itemView.setOnClickListener(view -> {
                int itemPosition = holder.getAdapterPosition();
                // NO_POSITION comes when the row was removed or the data changed before layout,
                // and such a tap is ignored.
                if (itemPosition != RecyclerView.NO_POSITION) {
                    mOnItemClick.onClick(view, getItem(itemPosition), itemPosition);
                }
            });
        }
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * A tap on a row reports the row's view, item and position.
     */
    public void itemClick(OnItemClick<T> onItemClick) {
        // Only rows bound after this call get the tap handler.
        mOnItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero items.
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnItemClick<T> {
        void onClick(View view, T item, int position);
    }

    public interface OnItemHolderClick<T, H> {
        void onClick(H holder, T item, int position);
    }
}
