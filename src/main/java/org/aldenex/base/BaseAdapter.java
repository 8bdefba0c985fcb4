package org.aldenex.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter over a list. Subclasses create and bind holders; a row click set with
 * itemClick reports the row's view, item and position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> dataList = new ArrayList<>();

    private OnItemClick<T> mOnItemClick;

    /**
     * A click on a view of the row of item t at position.
     */
    public interface OnItemClick<T> {
        void onClick(View view, T t, int position);
    }

    /**
     * A click on a row, reported with the row's holder.
     */
    public interface OnItemHolderClick<T, H> {
        void onClick(H holder, T t, int position);
    }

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
            // The position is read at click time, so it follows later inserts and removals.
            holder.itemView.setOnClickListener(view -> {
                int itemPosition = holder.getAdapterPosition();
                if (itemPosition != RecyclerView.NO_POSITION) {
                    mOnItemClick.onClick(view, getItem(itemPosition), itemPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero items.
        return dataList != null ? dataList.size() : 0;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Rows bound from now on report their clicks to onItemClick.
     */
    public void itemClick(OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }
}
