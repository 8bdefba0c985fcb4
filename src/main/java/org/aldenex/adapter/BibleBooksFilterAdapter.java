/*
 * Lists Bible entries as a selectable filter: a negative id marks a section header, and the entry
 * whose abbreviation equals the one passed in gets a visible check mark. The id doubles as the
 * view type, so -1 and -2 inflate the header layout and any other id inflates the plain item
 * layout. Binding resets each row's background, then gives header rows a night- or day-mode header
 * color. Taps report the adapter position to the optional listener.
 */
package org.aldenex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.util.Utils;

public class BibleBooksFilterAdapter extends RecyclerView.Adapter<BibleBooksFilterAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private ArrayList<Bible> mBibleList;
    private String mAbreviation;

    public BibleBooksFilterAdapter(String text, ArrayList<Bible> bibleList) {
        mBibleList = bibleList;
        mAbreviation = text;
    }

    @Override
    public BibleBooksFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ViewHolder holder;
        switch (viewType) {
            // Example: an entry with id -2 inflates the header layout, while id 5 or id -3 falls
            // to default and inflates the item layout.
            case -2:
            case -1:
                holder = new ViewHolder(inflater.inflate(R.layout.activity_bible_books_filter_item_header, parent, false));
                break;
            default:
                holder = new ViewHolder(inflater.inflate(R.layout.activity_bible_books_filter_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BibleBooksFilterAdapter.ViewHolder holder, int position) {
        Bible bible = mBibleList.get(position);
        holder.mTitle.setText(bible.getAbbreviation());
        // Cleared first because a recycled holder may still carry a header color from an earlier
        // bind.
        holder.mTitle.setBackgroundResource(R.color.transparent);
        if (bible.getId() < 0)
            holder.mTitle.setBackgroundResource(Utils.getNightMode(holder.mTitle.getContext())? R.color.control_menu_black : R.color.filter_header);
        // The header layout may lack imgSelect, leaving mSelect null. getAbbreviation must return
        // non-null here for the equals call.
        if (holder.mSelect != null) {
            holder.mSelect.setVisibility(bible.getAbbreviation().equals(mAbreviation) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ids must work as view types; each distinct positive id gets its own type, and
        // RecyclerView pools holders per type.
        return mBibleList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mBibleList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;
        public TextView mTitle;
        ImageView mSelect;

        public ViewHolder(View view) {
            super(view);
            mContainer = view;
            mTitle = (TextView) view.findViewById(R.id.txtTitle);
            mSelect = (ImageView) view.findViewById(R.id.imgSelect);

            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

    }

}
