/*
 * Lists a book's chapters as numbered rows and shows a check mark on the chapter that matched the
 * number given at construction. Clicks are reported by adapter position through a listener that
 * may be set at any time.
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

/**
 * Adapter da listagem do filtro de capítulos {@link Bible}
 */
public class BibleChapterFilterAdapter extends RecyclerView.Adapter<BibleChapterFilterAdapter.ViewHolder> {

    private ArrayList<Bible> mBibleList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Fixed at construction; moving the mark to another chapter needs a new adapter.
     */
    private int mChapter;

    public BibleChapterFilterAdapter(int chapter, ArrayList<Bible> mBibleList) {
        this.mChapter = chapter;
        this.mBibleList = mBibleList;
    }

    @Override
    public BibleChapterFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_books_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BibleChapterFilterAdapter.ViewHolder holder, final int listPosition) {
        Bible bible = mBibleList.get(listPosition);
        holder.mTitle.setText(String.valueOf(bible.getChapter()));
        // The check view is optional in the layout, so a missing one is skipped.
        if (holder.mSelect != null)
            holder.mSelect.setVisibility((mChapter == bible.getChapter()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return (mBibleList == null) ? 0 : mBibleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mContainer;
        public TextView mTitle;
        public ImageView mSelect;

        public ViewHolder(final View v) {
            super(v);
            mContainer = v;
            mTitle = v.findViewById(R.id.txtTitle);
            mSelect = v.findViewById(R.id.imgSelect);

            mContainer.setOnClickListener(view -> {
                // The position is read at click time; NO_POSITION, which occurs while a row is
                // being removed or rebound, is ignored.
                int adapterPos = getAdapterPosition();
                if (mOnItemClickListener != null && adapterPos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(view, adapterPos);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
