/*
 * Shows the bookmark list, where each marker's id doubles as its view type. An id of -3 is an
 * empty-list placeholder, -1 and -2 are section headers, and any other id is a bookmark. Bookmark
 * rows show book name and chapter and a date, and report clicks and trash taps by adapter
 * position. The night-mode flag is read once in the constructor, and it sets text colors and the
 * separator color.
 */
package org.aldenex.legacy.adapter.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.marker.Marker;
import org.aldenex.legacy.util.Utils;

public class BibleMarkerAdapter extends RecyclerView.Adapter<BibleMarkerAdapter.ViewHolder> {

    /**
     * Held per instance. Calling a setter on one adapter replaces the listener for that adapter
     * only.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives the same view and adapter position form as the item listener, but for taps on the
     * trash area.
     */
    private OnItemClickListener mOnItemDeleteClickListener;
    /**
     * Not refreshed later; a theme change shows only in a newly built adapter.
     */
    private boolean mIsNightMode;

    private final List<Marker> mMarkerList;

    public BibleMarkerAdapter(Context context, List<Marker> markerList) {
        this.mMarkerList = markerList;
        this.mIsNightMode = Utils.isNightMode(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the marker id from getItemViewType; -3 gets the empty layout, -1 and -2 the
        // header layout, and any other id the bookmark layout.
        switch (viewType) {
            case -3:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_marker_no_item, parent, false));
            case -1:
            case -2:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_marker_item_header, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_marker_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {
        final Marker marker = mMarkerList.get(listPosition);
        // Header rows show only the book name, with no styling or listeners.
        if (marker.getId() == -1
                || marker.getId() == -2) {
            holder.mTitle.setText(marker.getBookName());
        } else {
            if (marker.getId() != -3) {
                // For example, book name "John" and chapter 3 give "John 3".
                holder.mTitle.setText(String.format(Locale.getDefault(), "%s %d", marker.getBookName(), marker.getChapter()));

                holder.mTitle.setAlpha(mIsNightMode ? 1F : 0.7F);
                holder.mTitle.setTextColor(ContextCompat.getColor(holder.mTitle.getContext(),
                        mIsNightMode ? R.color.white : R.color.black));

                holder.mSubTitle.setText(marker.getFavDate());

                // Listeners are set again on every bind because holders are recycled; the position
                // is read at click time, and NO_POSITION is ignored.
                holder.mContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                            mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                });

                holder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemDeleteClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                            mOnItemDeleteClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                });
            } else {
                // The placeholder row keeps its layout text and gets only the theme color.
                holder.mTitle.setAlpha(mIsNightMode ? 1F : 0.7F);
                holder.mTitle.setTextColor(ContextCompat.getColor(holder.mTitle.getContext(),
                        mIsNightMode ? R.color.white : R.color.black));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ids -1, -2 and -3 therefore always select the special layouts in onCreateViewHolder.
        return mMarkerList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mMarkerList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemDeleteClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mContainer;
        public TextView mTitle;
        public TextView mSubTitle;
        LinearLayout mLayoutTrash;
        View mSeparator;

        public ViewHolder(final View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mTitle = v.findViewById(R.id.txtTitle);
            mSubTitle = v.findViewById(R.id.txtSubTitle);
            mLayoutTrash = v.findViewById(R.id.layoutTrash);
            mSeparator = v.findViewById(R.id.separator);
            // Only some layouts contain a separator; it is colored once when the holder is
            // created.
            if (mSeparator != null)
                mSeparator.setBackgroundResource((mIsNightMode ? R.color.control_menu_black : R.color.gray));
        }
    }
}
