/*
 * Feeds the maintainer list. Position 0 is always a header row, and the last position becomes a
 * loading row while BaseAdapter reports loading. Every other position is a maintenance row. Only
 * maintenance rows get data bound; header and loading holders stay as inflated. Edit-button taps
 * are forwarded with the holder's current position to the listener set from outside.
 */
package org.aldenex.denario.screen.donation.maintainer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.util.listener.OnViewItemClickListener;
import org.aldenex.denario.util.view.HeaderViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

/**
 * This is a DonationMaintainerAdapter class.
 */
public class DonationMaintainerAdapter extends BaseAdapter<Maintenance> {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolderBase.
     */
    private static final int ITEM_TYPE = 0;
    private static final int LOADING_TYPE = 1;
    private static final int HEADER_TYPE = 2;
    private OnViewItemClickListener mOnViewItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case LOADING_TYPE:
                return new LoadingViewHolder(inflater.inflate(R.layout.loading_vertical_item, parent, false));
            case HEADER_TYPE:
                return new HeaderViewHolder(inflater.inflate(R.layout.header_item, parent, false));
            case ITEM_TYPE:
            // Any unrecognised type falls back to a maintenance row.
            default:
                return new DonationMaintainerItemViewHolder(inflater.inflate(R.layout.fragment_donation_maintainer_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // Header and loading holders fail this check and get no binding.
        if (holder instanceof DonationMaintainerItemViewHolder) {
            bindDonationMaintainer((DonationMaintainerItemViewHolder) holder, position);
        }
    }

    private void bindDonationMaintainer(DonationMaintainerItemViewHolder holder, int adapterPosition) {
        // Position 1 is the first real row after the header, so its upper connector line is
        // hidden.
        holder.getBinding().vwVerticalTop.setVisibility(adapterPosition == 1 ? View.GONE : View.VISIBLE);
        // Hides the lower connector line on the last data index. Example: a header placeholder
        // plus three rows give a dataList size of 4, so only position 3 hides it.
        holder.getBinding().vwVerticalBottom.setVisibility((dataList.size() == 0 || adapterPosition == dataList.size() - 1) ? View.GONE : View.VISIBLE);

        holder.getBinding().btnEdit.setOnClickListener(view -> {
            if (mOnViewItemClickListener != null) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows are inserted or removed.
                mOnViewItemClickListener.onViewClick(view, holder.getAdapterPosition());
            }
        });

        holder.getBinding().setMaintenance(getItem(adapterPosition));
        // Applies the new Maintenance immediately so a recycled row does not briefly show the
        // previous item's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            // While loading, the final slot is the spinner row rather than data.
            if (isLoading()) {
                return LOADING_TYPE;
            } else {
                return ITEM_TYPE;
            }
        } else {
            return ITEM_TYPE;
        }
    }

    /**
     * A null listener is allowed; clicks are then ignored.
     */
    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        mOnViewItemClickListener = onViewItemClickListener;
    }
}
