/*
 * Pairs a row view with the binding made from it once in the constructor; callers reach the row's
 * bound fields through getBinding instead of looking views up again.
 */
package org.aldenex.denario.screen.donation;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityDonationOtherItemBinding;

public class DonationOtherItemViewHolder extends RecyclerView.ViewHolder {

    private ActivityDonationOtherItemBinding mBinding;

    DonationOtherItemViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public ActivityDonationOtherItemBinding getBinding() {
        return mBinding;
    }
}
