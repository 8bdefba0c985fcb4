/*
 * Builds one row per followed institute from dataList, which the BaseAdapter holds. It binds the
 * institute into the row layout and routes unfollow-button taps to an OnViewItemClickListener with
 * the row position. Row taps go through BaseAdapter's own item listener.
 */
package org.aldenex.denario.screen.following;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

public class FollowingAdapter extends BaseAdapter<Institute> {
    private OnViewItemClickListener mOnViewItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FollowingItemViewHolder(
                layoutInflater.inflate(R.layout.activity_following_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        // dataList is inherited from BaseAdapter and indexed by adapter position.
        final Institute institute = dataList.get(position);
        FollowingItemViewHolder mHolder = (FollowingItemViewHolder) holder;

        // The listener is replaced on every bind and captures the position as it was at bind time;
        // when no listener is set, taps do nothing.
        mHolder.getBinding().btnUnfollow.setOnClickListener(view -> {
            if (mOnViewItemClickListener != null)
                mOnViewItemClickListener.onViewClick(view, position);
        });

        mHolder.getBinding().setInstitute(institute);
        // Forces the binding to apply now, so a recycled row does not briefly show the previous
        // institute.
        mHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.mOnViewItemClickListener = onViewItemClickListener;
    }

}
