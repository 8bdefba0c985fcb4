/*
 * Row holder for the donation list: it binds the item layout once in the constructor and exposes
 * the binding, so the adapter can set the value and the checked flag on it.
 */
package org.aldenex.denario.screen.donation.stripe;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityDonationFrenchItemBinding;

public class StripeDonationItemViewHolder extends RecyclerView.ViewHolder {
    private ActivityDonationFrenchItemBinding mBinding;

    StripeDonationItemViewHolder(View itemView) {
        super(itemView);
        // bind returns the binding for the row view that is already inflated.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ActivityDonationFrenchItemBinding getBinding() {
        return mBinding;
    }
}
