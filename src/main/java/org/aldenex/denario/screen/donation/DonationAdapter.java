/*
 * A grid adapter for donation amounts with at most one checked item, whose last entry is always
 * drawn as the "other" tile. mCheckedPosition is the single selection state. Both checkItem
 * overloads notify the old and new positions, so only those rows rebind and redraw their checked
 * flag.
 */
package org.aldenex.denario.screen.donation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;

public class DonationAdapter extends BaseAdapter<Double> {

    private static final int ITEM_TYPE = 0;
    private static final int OTHER_TYPE = 1;

    /**
     * -1 means nothing is checked.
     */
    private int mCheckedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE) {
            return new DonationItemViewHolder(inflater.inflate(R.layout.activity_donation_item, parent, false));
        }

        return new DonationOtherItemViewHolder(inflater.inflate(R.layout.activity_donation_other_item, parent, false));
    }

    @Override
    public void onBindViewHolderBase(final RecyclerView.ViewHolder holder, final int position) {
        // The value is read for every row, but the "other" row binds only its checked flag.
        final double item = dataList.get(position);
        if (holder instanceof DonationItemViewHolder) {
            DonationItemViewHolder itemHolder = (DonationItemViewHolder) holder;
            itemHolder.getBinding().setValue(item);
            itemHolder.getBinding().setChecked(position == mCheckedPosition);
            itemHolder.getBinding().executePendingBindings();
        } else {
            DonationOtherItemViewHolder itemHolder = (DonationOtherItemViewHolder) holder;
            itemHolder.getBinding().setChecked(position == mCheckedPosition);
            itemHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the final position gets OTHER_TYPE. For example, with 4 items, position 3 is the
        // "other" tile.
        return getItemCount() - 1 != position ? ITEM_TYPE : OTHER_TYPE;
    }

    /**
     * Refreshes the previously checked row, if there was one, so it loses its checked flag before
     * the new row is marked.
     */
    void checkItem(final int position) {
        if (mCheckedPosition != -1) {
            notifyItemChanged(mCheckedPosition);
        }

        mCheckedPosition = position;
        notifyItemChanged(position);
    }

    void checkItem(final double value) {
        if (mCheckedPosition != -1) {
            notifyItemChanged(mCheckedPosition);
        }

        for (int i = 0; i < getItemCount(); i++) {
            // Matches with exact double equality. If several items match, the last one wins. If
            // none match, mCheckedPosition keeps its old value. For example, 0 in [10, 20, 50, 0]
            // checks position 3.
            if (dataList.get(i) == value) {
                mCheckedPosition = i;
                notifyItemChanged(i);
            }
        }
    }

    boolean isOtherPosition() {
        // True when the last ("other") tile is checked. With an empty list and nothing checked, -1
        // equals -1, so this also returns true.
        return mCheckedPosition == getItemCount() - 1;
    }
}
