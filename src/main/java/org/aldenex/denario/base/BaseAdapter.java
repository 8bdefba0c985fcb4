/*
 * Base RecyclerView adapter that keeps a mutable item list. Subclasses create and bind view
 * holders through the two abstract hooks, and this class forwards the framework calls to them. It
 * also wires item clicks to optional listeners and pairs each list edit with the matching notify
 * call. Header and loading holders get no click handler. showLoading and hideLoading set a loading
 * flag and append or drop the final row, and animateList applies a one-shot layout animation
 * chosen from RecyclerViewAnimation.
 */
package org.aldenex.denario.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.view.HeaderViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Protected so subclasses can fill or replace it; getItemCount treats a null list as empty.
     */
    protected List<T> dataList = new ArrayList<>();
    private boolean mIsLoading;
    private BaseAdapter.OnItemClickListener<T> mOnItemClick;
    private BaseAdapter.OnItemViewClickListener<T> mOnItemViewClick;
    /**
     * Stays -1 until animateList first runs; afterwards it holds the item count at that moment and
     * blocks any further animation.
     */
    private int lastPosition = -1;

    public abstract RecyclerView.ViewHolder onCreateViewHolderBase(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindViewHolderBase(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolderBase(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Binds with the holder's current adapter position rather than the position argument.
        onBindViewHolderBase(holder, holder.getAdapterPosition());
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        if (holder instanceof LoadingViewHolder) {
            return;
        }
        // The position is read again when the click happens, so an item that moved after binding
        // reports its current index and model; if both listeners are set, both fire.
        holder.itemView.setOnClickListener(view -> {
            if (hasClickListener()) {
                if (mOnItemClick != null)
                    mOnItemClick.onItemClick(getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
                if (mOnItemViewClick != null)
                    mOnItemViewClick.onItemClick(view, getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    public T getItem(int position) {
        // An index out of range makes get throw IndexOutOfBoundsException before this check; only
        // a null entry reaches the IllegalArgumentException below.
        if (dataList != null && dataList.get(position) != null) {
            return dataList.get(position);
        }
        throw new IllegalArgumentException("Item with index " + position + " doesn't exist, dataSet is " + dataList);
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // The size is taken before appending so the insert range starts at the old end; e.g. 3
        // items plus a list of 2 gives notifyItemRangeInserted(3, 2).
        int previousSize = getItemCount();
        dataList.addAll(list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    public void addItem(T item) {
        dataList.add(item);
        // After add the count is at least 1, so the new item's index is the count minus one.
        int position = getItemCount();
        if (position > 0) {
            position = position - 1;
        } else {
            position = 0;
        }
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        // Does nothing on an empty list; otherwise the position must be in range or remove throws.
        if (dataList == null || dataList.size() == 0) return;
        dataList.remove(position);
        notifyItemRemoved(position);
        // When more than one item remains, every row from the removed position to the end is
        // refreshed so bound positions stay current; e.g. removing index 1 of 5 leaves 4 items and
        // refreshes 3 rows from index 1; with one or none left the whole list is refreshed.
        if (dataList.size() > 1) {
            notifyItemRangeChanged(position, dataList.size() - position);
        } else {
            notifyDataSetChanged();
        }
    }

    public void showLoading() {
        // Ignored on an empty list, since there is no last item to repeat.
        if (getItemCount() == 0) {
            return;
        }
        mIsLoading = true;
        // Appends the last item a second time, so the list grows by one row at the end.
        addItem(getItem(getItemCount() - 1));
    }

    public void hideLoading() {
        if (getItemCount() == 0) {
            return;
        }
        mIsLoading = false;
        // Drops whatever is currently the last row, relying on showLoading having appended it.
        removeItem(getItemCount() - 1);
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    private boolean hasClickListener() {
        return mOnItemClick != null || mOnItemViewClick != null;
    }

    public void animateList(RecyclerView recyclerView, RecyclerViewAnimation rvAnimation) {
        // Skips when no view is given or an animation has already run, since lastPosition leaves
        // -1 after the first run.
        if (recyclerView == null || lastPosition != -1) return;
        Context context = recyclerView.getContext();
        int resId = getListAnimation(rvAnimation);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, resId);
        recyclerView.setLayoutAnimation(controller);
        if (lastPosition == -1) {
            notifyDataSetChanged();
        }
        // Recording the count, even when it is 0, marks the animation as done.
        lastPosition = getItemCount();
        recyclerView.scheduleLayoutAnimation();
        recyclerView.clearAnimation();
    }

    private static int getListAnimation(final RecyclerViewAnimation rvAnimation) {
        int animation = 0;
        // SLIDE_DOWN maps to the down resource; every other value falls to the up one.
        switch (rvAnimation) {
            case SLIDE_DOWN:
                animation = R.anim.layout_slide_fade_down;
                break;
            default:
                animation = R.anim.layout_slide_fade_up;
        }
        return animation;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T model, int position);
    }

    public interface OnItemViewClickListener<T> {
        void onItemClick(View itemView, T model, int position);
    }

    public void setOnItemClick(BaseAdapter.OnItemClickListener<T> onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setOnItemViewClick(BaseAdapter.OnItemViewClickListener<T> onItemViewClick) {
        this.mOnItemViewClick = onItemViewClick;
    }
}
