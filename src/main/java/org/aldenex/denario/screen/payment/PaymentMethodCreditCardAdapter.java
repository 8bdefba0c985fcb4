/*
 * Displays credit cards in a RecyclerView. It inflates one item layout per holder and, at bind
 * time, places the card at that position from the base adapter's dataList into the holder's data
 * binding.
 */
package org.aldenex.denario.screen.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class PaymentMethodCreditCardAdapter extends BaseAdapter<CreditCard> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PaymentMethodCreditCardItemViewHolder(inflater.inflate(R.layout.fragment_payment_method_credit_card_item, parent, false));
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // Assumes position is within dataList. Every holder comes from onCreateViewHolderBase,
        // which is why the cast below holds.
        CreditCard creditCard = dataList.get(position);
        PaymentMethodCreditCardItemViewHolder paymentMethodCreditCardItemViewHolder = (PaymentMethodCreditCardItemViewHolder) holder;
        paymentMethodCreditCardItemViewHolder.getBinding().setCreditCard(creditCard);
        // Applies the new card immediately, not on the next frame, so a recycled row does not
        // briefly show the previous card.
        paymentMethodCreditCardItemViewHolder.getBinding().executePendingBindings();
    }
}
