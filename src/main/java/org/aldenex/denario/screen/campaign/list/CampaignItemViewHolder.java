/*
 * Holds one campaign row's view and the data binding attached to it.
 */
package org.aldenex.denario.screen.campaign.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentCampaignItemBinding;

public class CampaignItemViewHolder extends RecyclerView.ViewHolder {

    private FragmentCampaignItemBinding mBinding;

    public CampaignItemViewHolder(View itemView) {
        super(itemView);
        // Binds once, at construction, so every later bind reuses the same binding object.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public FragmentCampaignItemBinding getBinding() {
        return mBinding;
    }

}
