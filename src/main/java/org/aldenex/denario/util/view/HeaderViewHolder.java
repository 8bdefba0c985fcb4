package org.aldenex.denario.util.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a list's header row; the binding type depends on the layout it was inflated from.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
