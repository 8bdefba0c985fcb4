/*
 * Holds one inflated row together with its data binding, kept for as long as the RecyclerView
 * reuses the view.
 */
package org.aldenex.denario.screen.following;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityFollowingItemBinding;

public class FollowingItemViewHolder extends RecyclerView.ViewHolder {
    private ActivityFollowingItemBinding mBinding;

    FollowingItemViewHolder(View itemView) {
        super(itemView);
        // Binds to the view that is already inflated instead of inflating again.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ActivityFollowingItemBinding getBinding() {
        return mBinding;
    }
}
