/*
 * Holds a RecyclerView header view together with the data-binding object attached to it, so an
 * adapter reaches the header layout's views through getBinding.
 */
package org.aldenex.denario.screen.institute.feed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentFeedInstituteHeaderItemBinding;

public class FeedInstituteHeaderViewHolder extends RecyclerView.ViewHolder {

    private FragmentFeedInstituteHeaderItemBinding mBinding;

    public FeedInstituteHeaderViewHolder(View itemView) {
        super(itemView);
        // The binding is attached once, when the holder is created, and is then reused each time
        // the holder is recycled.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public FragmentFeedInstituteHeaderItemBinding getBinding() {
        return mBinding;
    }
}
