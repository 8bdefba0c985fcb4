/*
 * Shows a list of CreditCard items, one DonationCreditCardItemViewHolder per row, with the card
 * set on each row's binding.
 */
package org.aldenex.denario.screen.donation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class DonationPaymentMethodAdapter extends BaseAdapter<CreditCard> {

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolderBase creates only this holder type;
        // executePendingBindings applies the card at once, so a recycled row does not show its
        // previous card for a frame.
        CreditCard creditCard = dataList.get(position);
        ((DonationCreditCardItemViewHolder) holder).getBinding().setCreditCard(creditCard);
        ((DonationCreditCardItemViewHolder) holder).getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new DonationCreditCardItemViewHolder(inflater.inflate(R.layout.activity_donation_credit_card_item, parent, false));
    }

}
