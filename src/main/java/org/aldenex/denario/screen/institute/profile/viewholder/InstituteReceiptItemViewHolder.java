/*
 * Holds one RecyclerView row whose view is bound once, in the constructor, to
 * ActivityInstituteProfileReceiptItemBinding. Later calls fetch the cached binding through
 * getBinding, so no view lookups are repeated.
 */
package org.aldenex.denario.screen.institute.profile.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityInstituteProfileReceiptItemBinding;

public class InstituteReceiptItemViewHolder extends RecyclerView.ViewHolder {
    private ActivityInstituteProfileReceiptItemBinding mBinding;

    public InstituteReceiptItemViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ActivityInstituteProfileReceiptItemBinding getBinding() {
        return mBinding;
    }
}
