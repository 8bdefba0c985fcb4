/*
 * Lists the verses of a chapter by number and shows a selection image only on the verse whose
 * number equals the one given to the constructor. Taps are forwarded to an optional listener with
 * the holder's current adapter position.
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

public class BibleVerseFilterAdapter extends RecyclerView.Adapter<BibleVerseFilterAdapter.ViewHolder>  {

    private ArrayList<Bible> mBibleList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The verse number to mark as selected; it is compared with each entry's verse number, not
     * with its list position.
     */
    private int mVerse;

    public BibleVerseFilterAdapter(int verse, ArrayList<Bible> bibleList) {
        mVerse = verse;
        mBibleList = bibleList;
    }

    @Override
    public BibleVerseFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BibleVerseFilterAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_bible_books_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BibleVerseFilterAdapter.ViewHolder holder, int position) {
        Bible bible = mBibleList.get(position);
        holder.mTitle.setText(String.valueOf(bible.getVerse_number()));
        if (holder.mSelect != null) {
            // GONE is set explicitly for non-matching rows so that a recycled holder does not keep
            // the mark from an earlier verse.
            holder.mSelect.setVisibility(mVerse == bible.getVerse_number() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mBibleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final TextView mTitle;
        public final ImageView mSelect;

        public ViewHolder(View view) {
            super(view);
            mContainer = view;
            mTitle = (TextView) view.findViewById(R.id.txtTitle);
            mSelect = (ImageView) view.findViewById(R.id.imgSelect);

            // The whole row is clickable; the listener is checked on every click, so one set after
            // the holders are created still works.
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, ViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
