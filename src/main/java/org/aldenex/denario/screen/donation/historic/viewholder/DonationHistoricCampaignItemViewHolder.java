/*
 * Row holder for a campaign entry in the donation historic list. It binds the item view once with
 * DataBindingUtil and keeps that binding, so an adapter can set variables on it each time the row
 * is reused.
 */
package org.aldenex.denario.screen.donation.historic.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentDonationHistoricCampaignItemBinding;

/**
 * This is a DonationHistoricViewHolder class.
 */
public class DonationHistoricCampaignItemViewHolder extends RecyclerView.ViewHolder {
    private FragmentDonationHistoricCampaignItemBinding mBinding;

    public DonationHistoricCampaignItemViewHolder(View view) {
        super(view);
        // Binding in the constructor lets every later bind of this recycled row reuse the same
        // binding object.
        mBinding = DataBindingUtil.bind(view);
    }

    public FragmentDonationHistoricCampaignItemBinding getBinding() {
        return mBinding;
    }
}
