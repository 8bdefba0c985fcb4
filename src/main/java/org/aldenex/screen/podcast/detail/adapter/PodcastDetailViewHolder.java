/*
 * Holds a podcast audio row's data binding, created once from the inflated view, so the adapter
 * reaches the row's views through getBinding() without further lookups.
 */
package org.aldenex.screen.podcast.detail.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityPodcastDetailItemBinding;

public class PodcastDetailViewHolder extends RecyclerView.ViewHolder {
    private final ActivityPodcastDetailItemBinding mBinding;

    PodcastDetailViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public ActivityPodcastDetailItemBinding getBinding() {
        return mBinding;
    }
}
