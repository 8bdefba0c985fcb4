/*
 * Lists the verse numbers of a chapter so one can be picked, marking the verse given at
 * construction with a check image. onBindViewHolder writes each row's verse number and shows the
 * check only where that number equals the stored verse. Row clicks are forwarded with their
 * adapter position to the listener set through setOnItemClickListener.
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

public class BibleVerseFilterAdapter extends RecyclerView.Adapter<BibleVerseFilterAdapter.ViewHolder> {

    private ArrayList<Bible> mBibleList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Verse that is currently selected; each row's verse number is compared against it.
     */
    private int mVerse;

    public BibleVerseFilterAdapter(int verse, ArrayList<Bible> bibleList) {
        this.mVerse = verse;
        this.mBibleList = bibleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_books_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final Bible bible = mBibleList.get(position);
        viewHolder.mTitle.setText(String.valueOf(bible.getVerse_number()));
        // The check is toggled only when the layout contains the image, and GONE frees its space
        // on rows that are not selected.
        if (viewHolder.mSelect != null) {
            viewHolder.mSelect.setVisibility(mVerse == bible.getVerse_number() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mBibleList == null ? 0 : mBibleList.size();
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        this.mOnItemClickListener = li;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle;
        public View mContainer;
        public ImageView mSelect;

        public ViewHolder(final View itemView) {
            super(itemView);

            this.mContainer = itemView;
            this.mTitle = itemView.findViewById(R.id.txtTitle);
            this.mSelect = itemView.findViewById(R.id.imgSelect);

            // The whole row is clickable; a click is ignored when no listener is set or when the
            // holder is no longer bound to a position.
            this.mContainer.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mOnItemClickListener != null) {
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
