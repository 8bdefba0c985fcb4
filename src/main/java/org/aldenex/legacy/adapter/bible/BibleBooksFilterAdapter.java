/*
 * Shows a list of Bible entries as rows, where entries with negative ids act as section headers
 * and every entry whose abbreviation matches the one given to the constructor gets a check mark.
 * Each entry's id doubles as its view type, so onCreateViewHolder picks the header layout for ids
 * -1 and -2 and the plain item layout for any other id. onBindViewHolder then fills the title,
 * background and check mark. Row taps go through each ViewHolder to the listener set by
 * setOnItemClickListener.
 */
package org.aldenex.legacy.adapter.bible;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.util.Utils;

public class BibleBooksFilterAdapter extends RecyclerView.Adapter<BibleBooksFilterAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private ArrayList<Bible> mBibleList;
    /**
     * Abbreviation of the current choice; onBindViewHolder compares each row's abbreviation
     * against it, so several equal abbreviations would all show the check mark.
     */
    private String mAbreviation;

    public BibleBooksFilterAdapter(String abreviation, ArrayList<Bible> objects) {
        mBibleList = objects;
        mAbreviation = abreviation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == -2 || viewType == -1) {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_books_filter_item_header, parent, false));

        } else {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_books_filter_item, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Bible bible = mBibleList.get(position);

        holder.mTitle.setText(bible.getAbbreviation());

        // Reset on every bind because a recycled holder keeps the background it had for its
        // previous row.
        holder.mTitle.setBackgroundResource(R.color.transparent);

        // Header rows carry negative ids
        if (bible.getId() < 0) {
            holder.mTitle.setBackgroundResource(Utils.isNightMode(holder.mTitle.getContext()) ? R.color.control_menu_black : R.color.filter_header);
        }

        // The header layout may have no imgSelect view, in which case findViewById left mSelect
        // null.
        if (holder.mSelect != null)
            holder.mSelect.setVisibility(bible.getAbbreviation().equals(mAbreviation) ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the id as the view type means all non-negative ids share one layout while -1
        // and -2 get the header layout.
        return mBibleList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mBibleList != null ? mBibleList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle;

        public View mContainer;

        ImageView mSelect;

        public ViewHolder(final View v) {

            super(v);

            mContainer = v;

            mTitle = (TextView) v.findViewById(R.id.txtTitle);

            mSelect = (ImageView) v.findViewById(R.id.imgSelect);

            mContainer.setOnClickListener(v1 -> {

                // The position is read when the click happens rather than when the row is bound,
                // since rows may have moved; NO_POSITION means the holder is no longer tied to a
                // list entry, for example while it is being removed.
                int position = ViewHolder.this.getAdapterPosition();

                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {

                    mOnItemClickListener.onItemClick(v1, position);

                }

            });

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
