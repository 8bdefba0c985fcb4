/*
 * Holds one donation item row view and the data binding created for it once at construction, which
 * getBinding then returns on every reuse of the holder.
 */
package org.aldenex.denario.screen.donation;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityDonationItemBinding;

public class DonationItemViewHolder extends RecyclerView.ViewHolder {

    private ActivityDonationItemBinding mBinding;

    DonationItemViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public ActivityDonationItemBinding getBinding() {
        return mBinding;
    }
}
