/*
 * RecyclerView adapter over BaseAdapter's dataList of CreditCard items. It inflates one row layout
 * per item, binds the card into the row's data binding, and routes each row's delete button to a
 * single OnViewItemClickListener along with that row's position.
 */
package org.aldenex.denario.screen.creditcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

public class CreditCardAdapter extends BaseAdapter<CreditCard> {

    private OnViewItemClickListener mOnViewItemClickListener;

    /**
     * Replaces the backing list reference directly and does not notify the RecyclerView, so
     * callers must refresh the view themselves.
     */
    public void setData(List<CreditCard> data) {
        this.dataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CreditCardItemViewHolder(inflater.inflate(R.layout.activity_credit_card_item, parent, false));
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {

        CreditCard data = dataList.get(position);

        CreditCardItemViewHolder baseViewHolder = (CreditCardItemViewHolder) holder;

        // The listener is looked up when the button is tapped rather than when the row is bound,
        // so a listener set later still receives clicks; the position passed is the one captured
        // at bind time.
        baseViewHolder.getBinding().btnDelete.setOnClickListener(v -> {
                    if (mOnViewItemClickListener != null) {
                        mOnViewItemClickListener.onViewClick(v, position);
                    }
                }
        );

        baseViewHolder.getBinding().setCreditCard(data);
        // Running pending bindings at once keeps a recycled row from briefly showing the previous
        // card.
        baseViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.mOnViewItemClickListener = onViewItemClickListener;
    }
}
