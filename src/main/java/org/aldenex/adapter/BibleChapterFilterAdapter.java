/*
 * Lists Bible entries as a chapter picker, showing each entry's chapter number in the shared
 * filter item layout. Every entry whose chapter equals the one given at construction is marked
 * with a check. Taps report the row's current adapter position to the optional listener, which is
 * read at tap time.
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

public class BibleChapterFilterAdapter extends RecyclerView.Adapter<BibleChapterFilterAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private ArrayList<Bible> mBibleList;
    private int mChapter;

    public BibleChapterFilterAdapter(int chapter, ArrayList<Bible> bibleList) {
        mChapter = chapter;
        mBibleList = bibleList;
    }

    @Override
    public BibleChapterFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout, so getItemViewType is left at its default.
        return new ViewHolder(inflater.inflate(R.layout.activity_bible_books_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BibleChapterFilterAdapter.ViewHolder holder, int position) {
        Bible bible = mBibleList.get(position);
        holder.mTitle.setText(String.valueOf(bible.getChapter()));
        // Guards against a layout without imgSelect. Duplicates all match: with mChapter 3, every
        // entry whose chapter is 3 shows the check.
        if (holder.mSelect != null) {
            holder.mSelect.setVisibility(mChapter == bible.getChapter() ? View.VISIBLE : View.GONE);
        }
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
        public ImageView mSelect;

        public ViewHolder(View view) {
            super(view);
            mContainer = view;
            mTitle = (TextView) view.findViewById(R.id.txtTitle);
            mSelect = (ImageView) view.findViewById(R.id.imgSelect);

            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

    }

}
