/*
 * Lists past search terms as recycled rows. Each ViewHolder wires a tap listener and a long-tap
 * listener, and both report the adapter position at the moment of the tap. removeAt edits the same
 * list given to the constructor and notifies the RecyclerView so the row animates out.
 */
package org.aldenex.legacy.adapter.church;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;

/**
 * Past search terms. A tap and a long tap report the row position; removeAt drops the term from
 * the list given to the constructor.
 */
public class ChurchHistorySearchAdapter extends RecyclerView.Adapter<ChurchHistorySearchAdapter.ViewHolder> {

    private final List<String> mHistoryList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnLongItemClickListener;
    private int mBackground;

    public ChurchHistorySearchAdapter(Context context, List<String> list) {
        mHistoryList = list;

        // The theme's selectableItemBackground is resolved once to a resource id; with a null
        // context, mBackground stays 0.
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
            mBackground = typedValue.resourceId;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.txtTitle);

            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (mOnLongItemClickListener != null) {
                    mOnLongItemClickListener.onItemClick(v, getAdapterPosition());
                    // Returning true consumes the long tap; with no listener, returning false lets
                    // the event go on unhandled.
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public ChurchHistorySearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_churche_search_item_history, parent, false);
        // Each new row gets the resolved selectable background; an id of 0 leaves the row with no
        // background.
        v.setBackgroundResource(mBackground);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTitle.setText(mHistoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return mHistoryList == null ? 0 : mHistoryList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnLongItemClickListener(OnItemClickListener onLongItemClickListener) {
        mOnLongItemClickListener = onLongItemClickListener;
    }

    /**
     * The list must be mutable and the position in range, or remove throws. Removing at 1 from [a,
     * b, c] leaves [a, c], animates row 1 out, then asks rows from 1 on to rebind.
     */
    public void removeAt(int position) {
        mHistoryList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mHistoryList.size());
    }
}
