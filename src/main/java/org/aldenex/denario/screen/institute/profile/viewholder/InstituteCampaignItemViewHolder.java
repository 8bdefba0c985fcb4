/*
 * Holds one RecyclerView row whose view is bound once, in the constructor, to
 * ActivityInstituteProfileCampaignItemBinding. The adapter then reads that binding through
 * getBinding instead of looking up each view again.
 */
package org.aldenex.denario.screen.institute.profile.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityInstituteProfileCampaignItemBinding;

public class InstituteCampaignItemViewHolder extends RecyclerView.ViewHolder {
    private ActivityInstituteProfileCampaignItemBinding mBinding;

    public InstituteCampaignItemViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ActivityInstituteProfileCampaignItemBinding getBinding() {
        return mBinding;
    }
}
