/*
 * Lists preset donation amounts with a single checked row, tracked by mCheckedPosition, where -1
 * means none. checkItem redraws the old and the new row so the bound checked flag follows the
 * index. onBindViewHolderBase compares each row's position with that index. The activity checks
 * rows on tap, clears the choice when a custom amount is typed, and reads the position when
 * donating.
 */
package org.aldenex.denario.screen.donation.stripe;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;

public class StripeDonationAdapter extends BaseAdapter<Double> {
    /**
     * Starts at 0, so the first preset appears selected as soon as data arrives.
     */
    private int mCheckedPosition = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StripeDonationItemViewHolder(inflater.inflate(R.layout.activity_donation_french_item, parent, false));
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        double value = dataList.get(position);

        StripeDonationItemViewHolder viewHolder = (StripeDonationItemViewHolder) holder;
        viewHolder.getBinding().setValue(value);
        viewHolder.getBinding().setChecked(position == mCheckedPosition);
        viewHolder.getBinding().executePendingBindings();
    }

    void checkItem(int position) {
        // The previous row is redrawn first so it loses its check; this step is skipped when
        // nothing was checked.
        if (mCheckedPosition != -1) notifyItemChanged(mCheckedPosition);
        mCheckedPosition = position;
        notifyItemChanged(mCheckedPosition);
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    Double getCheckedValue() {
        return dataList.get(mCheckedPosition);
    }

    /**
     * Checks the row whose amount equals value, comparing numbers after unboxing. With duplicate
     * amounts the last match wins. With no match, mCheckedPosition keeps its old index.
     */
    void checkItem(double value) {
        if (mCheckedPosition != -1) notifyItemChanged(mCheckedPosition);

        for (int i = 0; i < getItemCount(); i++) {
            if (dataList.get(i) == value) {
                mCheckedPosition = i;
                notifyItemChanged(mCheckedPosition);
            }
        }
    }
}
