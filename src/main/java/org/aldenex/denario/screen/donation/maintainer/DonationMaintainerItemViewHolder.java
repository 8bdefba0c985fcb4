/*
 * Row holder for a maintenance entry in the maintainer list. It binds the item view once with
 * DataBindingUtil and keeps that binding for the adapter to fill on each bind.
 */
package org.aldenex.denario.screen.donation.maintainer;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentDonationMaintainerItemBinding;

/**
 * This is a DonationMaintainerViewHolder class.
 */
public class DonationMaintainerItemViewHolder extends RecyclerView.ViewHolder {
    private FragmentDonationMaintainerItemBinding mBinding;

    public DonationMaintainerItemViewHolder(View view) {
        super(view);
        // Binding in the constructor lets every later bind of this recycled row reuse the same
        // binding object.
        mBinding = DataBindingUtil.bind(view);
    }

    public FragmentDonationMaintainerItemBinding getBinding() {
        return mBinding;
    }
}
