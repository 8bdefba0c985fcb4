/*
 * Binds a list of Bible verses to RecyclerView rows, each showing verse text and verse number, and
 * reports row taps to one optional listener. A night-mode flag starts off and is flipped by
 * switchNightMode. That call rebinds every row, so onBindViewHolder repaints text and background
 * in the matching colors. Clicks are wired once per holder in its constructor, while the listener
 * and position are read at tap time.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;

public class BibleAdapter extends RecyclerView.Adapter<BibleAdapter.ViewHolder> {

    /**
     * Per adapter instance. The last listener set on this adapter handles its row clicks.
     */
    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;
    private List<Bible> mBibleList;
    private boolean nightMode;

    private int lastPosition = -1;

    public BibleAdapter(Context context, List<Bible> Bibles) {
        this.mContext = context;
        this.mBibleList = Bibles;
        this.nightMode=false;
    }

    /**
     * Flips the flag and calls notifyDataSetChanged so every visible row is rebound with the new
     * colors; isNightMode reports the current state.
     */
    public void switchNightMode() {
        nightMode = !nightMode;
        notifyDataSetChanged();
    }

    public boolean isNightMode() {
        return nightMode;
    }

    @Override
    public BibleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns itself as its view type; onCreateViewHolder does not read it and
        // inflates the same layout for every row.
        return position;
    }

    @Override
    public void onBindViewHolder(BibleAdapter.ViewHolder holder, int position) {
        Bible bible = mBibleList.get(position);

        holder.mVerseText.setText(bible.getVerse_text());
        holder.mVerseNumber.setText(String.valueOf(bible.getVerse_number()));

        // Both branches set all three colors, since a recycled holder keeps whatever colors its
        // previous bind gave it.
        if(nightMode){
            holder.mVerseText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.mVerseNumber.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.mContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.black));
        }
        else {
            holder.mVerseText.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            holder.mVerseNumber.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            holder.mContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mBibleList == null ? 0 : mBibleList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final TextView mVerseText, mVerseNumber;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);

            mVerseText = (TextView) v.findViewById(R.id.txtVerseText);
            mVerseNumber = (TextView) v.findViewById(R.id.txtVerseNumber);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after rows exist
                    // still receives their clicks. getAdapterPosition gives the row's current
                    // position, or RecyclerView.NO_POSITION (-1) while the row is being removed.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });

        }
    }

}
