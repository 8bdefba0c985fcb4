/*
 * Holder for a loading row that attaches a data binding to its item view when it is built and
 * exposes that binding within the package.
 */
package org.aldenex.denario.util.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }

    ViewDataBinding getBinding() {
        return binding;
    }

}
