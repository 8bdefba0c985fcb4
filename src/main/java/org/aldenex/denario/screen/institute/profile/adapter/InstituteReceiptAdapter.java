/*
 * Binds Receipt items as vertical timeline rows with an optional trailing loading row. It uses the
 * same flag-and-placeholder scheme: showLoading appends an empty Receipt and marks the last
 * position as LOADING_TYPE, and hideLoading removes the last item. Each bound row hides its
 * connector lines at the ends of the list. It reports taps on its see-receipt icon to an optional
 * OnViewItemClickListener.
 */
package org.aldenex.denario.screen.institute.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.receipt.Receipt;
import org.aldenex.denario.screen.institute.profile.viewholder.InstituteReceiptItemViewHolder;
import org.aldenex.denario.util.listener.OnViewItemClickListener;
import org.aldenex.denario.util.view.LoadingViewHolder;

/**
 * The type Institute receipt adapter.
 */
public class InstituteReceiptAdapter extends BaseAdapter<Receipt> {

    private final static int ITEM_TYPE = 0;
    private final static int LOADING_TYPE = 1;

    /**
     * May stay null; clicks are then ignored.
     */
    private OnViewItemClickListener mOnViewItemClickListener;

    private boolean mIsLoading;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_TYPE){
            return new InstituteReceiptItemViewHolder(layoutInflater.inflate(R.layout.activity_institute_profile_receipt_item, parent, false));
        } else {
            // Non-item view types get the vertical loading layout.
            return new LoadingViewHolder(layoutInflater.inflate(R.layout.loading_vertical_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        Receipt receipt = getItem(position);

        if (holder instanceof  InstituteReceiptItemViewHolder){
            InstituteReceiptItemViewHolder instituteReceiptItemViewHolder = (InstituteReceiptItemViewHolder) holder;

            // The first row has no line above it.
            instituteReceiptItemViewHolder.getBinding().vwVerticalTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The bottom line is hidden on the last dataList entry. For example, with 3 receipts,
            // position 2 hides it. If dataList also holds the loading placeholder (size 4),
            // position 2 keeps its line.
            instituteReceiptItemViewHolder.getBinding().vwVerticalBottom.setVisibility(dataList.size() == 0 || position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

            // The listener is reattached on each bind. It reads getAdapterPosition at tap time,
            // not the bound position, so the reported index follows later moves.
            instituteReceiptItemViewHolder.getBinding().imgSeeReceipt.setOnClickListener(view -> {
                if (mOnViewItemClickListener != null){
                    mOnViewItemClickListener.onViewClick(view, holder.getAdapterPosition());
                }
            });

            instituteReceiptItemViewHolder.getBinding().setReceipt(receipt);
            instituteReceiptItemViewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 && mIsLoading ? LOADING_TYPE : ITEM_TYPE;
    }


    /**
     * Can be set or replaced at any time, since clicks read the field when they happen.
     */
    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        mOnViewItemClickListener = onViewItemClickListener;
    }

    /**
     * Show loading.
     */
    @Override
    public void showLoading() {
        mIsLoading = true;
        Receipt loading = new Receipt();
        addItem(loading);

    }

    /**
     * Hide loading.
     */
    @Override
    public void hideLoading() {
        mIsLoading = false;
        // Removes the last item, which is the placeholder only when showLoading added it last.
        removeItem(getItemCount() - 1);
    }
}
