/*
 * Holds one row view of the credit-card list with the data binding made for it, so binding a card
 * needs no view lookup.
 */
package org.aldenex.denario.screen.donation;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityDonationCreditCardItemBinding;

public class DonationCreditCardItemViewHolder extends RecyclerView.ViewHolder {

    private ActivityDonationCreditCardItemBinding mBinding;

    /**
     * Binds once at construction; getBinding returns that same object on every reuse of the row.
     */
    DonationCreditCardItemViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public ActivityDonationCreditCardItemBinding getBinding() {
        return mBinding;
    }
}
