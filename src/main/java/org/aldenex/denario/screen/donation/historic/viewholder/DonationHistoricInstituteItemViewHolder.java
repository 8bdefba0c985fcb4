/*
 * Row holder for an institute entry in the donation historic list. It binds the item view once
 * with DataBindingUtil and keeps that binding, so an adapter can set variables on it each time the
 * row is reused.
 */
package org.aldenex.denario.screen.donation.historic.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentDonationHistoricInstituteItemBinding;

/**
 * This is a DonationHistoricInstituteItemViewHolder class.
 */
public class DonationHistoricInstituteItemViewHolder extends RecyclerView.ViewHolder {
    private FragmentDonationHistoricInstituteItemBinding mBinding;

    public DonationHistoricInstituteItemViewHolder(View view) {
        super(view);
        // Binding in the constructor lets every later bind of this recycled row reuse the same
        // binding object.
        mBinding = DataBindingUtil.bind(view);
    }

    public FragmentDonationHistoricInstituteItemBinding getBinding() {
        return mBinding;
    }
}
