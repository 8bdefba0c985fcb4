/*
 * Keeps the data binding that is attached to one inflated credit-card item view, so the adapter
 * can set a card on it without looking up child views.
 */
package org.aldenex.denario.screen.payment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.FragmentPaymentMethodCreditCardItemBinding;

public class PaymentMethodCreditCardItemViewHolder extends RecyclerView.ViewHolder {
    private FragmentPaymentMethodCreditCardItemBinding mBinding;

    PaymentMethodCreditCardItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds to the view inflated from the matching item layout. Any other view gives an
        // unusable binding.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public FragmentPaymentMethodCreditCardItemBinding getBinding() {
        return mBinding;
    }
}
