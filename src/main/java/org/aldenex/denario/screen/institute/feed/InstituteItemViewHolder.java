/*
 * Holds one institute row view and its data binding, so the adapter fills the row's fields through
 * getBinding instead of looking up views.
 */
package org.aldenex.denario.screen.institute.feed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.InstituteItemBinding;

public class InstituteItemViewHolder extends RecyclerView.ViewHolder {

    private InstituteItemBinding mBinding;

    public InstituteItemViewHolder(View itemView) {
        super(itemView);
        // Bound once, when the holder is created.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public InstituteItemBinding getBinding() {
        return mBinding;
    }
}
