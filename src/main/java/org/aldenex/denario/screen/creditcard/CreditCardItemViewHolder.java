/*
 * Row holder that binds the inflated item view to its data binding once, at construction, and
 * hands that binding to the adapter for each card it shows.
 */
package org.aldenex.denario.screen.creditcard;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityCreditCardItemBinding;

public class CreditCardItemViewHolder extends RecyclerView.ViewHolder {

    private ActivityCreditCardItemBinding mBinding;

    CreditCardItemViewHolder(View itemView) {
        super(itemView);
        mBinding= DataBindingUtil.bind(itemView);
    }

    public ActivityCreditCardItemBinding getBinding() {
        return mBinding;
    }
}
