/*
 * Shows bookmark markers in a RecyclerView where the marker id selects the row kind: -3 is an
 * empty-list placeholder, -1 and -2 are section headers, and any other id is a swipeable marker
 * row. Night mode is read once from Utils at construction. It steers text colors in
 * onBindViewHolder and the separator color in each holder's constructor. On marker rows, a tap on
 * the row goes to the item listener and a tap on the trash area goes to the delete listener, each
 * with the row's current adapter position. Opening the swipe plays a shake animation on the trash
 * icon.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.marker.Marker;
import org.aldenex.util.Utils;

public class BibleMarkerAdapter extends RecyclerView.Adapter<BibleMarkerAdapter.ViewHolder> {

    /**
     * Both listeners belong to this adapter instance, so setting them affects only this
     * BibleMarkerAdapter.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemDeleteClickListener;
    private final List<Marker> mMarkerList;
    private boolean mIsNightMode;

    public BibleMarkerAdapter(Context context, List<Marker> Markers) {
        mMarkerList = Markers;
        // Read only here, so a later change to the stored night mode is not picked up by this
        // adapter.
        mIsNightMode = Utils.getNightMode(context);
    }

    @Override
    public BibleMarkerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ViewHolder holder;
        // Example: id -3 inflates the no-item layout, -1 or -2 the header layout, and an id such
        // as 12 the marker item layout.
        switch (viewType) {
            case -3:
                holder = new ViewHolder(inflater.inflate(R.layout.activity_bible_marker_no_item, parent, false));
                break;
            case -2:
            case -1:
                holder = new ViewHolder(inflater.inflate(R.layout.activity_bible_marker_item_header, parent, false));
                break;
            default:
                holder = new ViewHolder(inflater.inflate(R.layout.activity_bible_marker_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BibleMarkerAdapter.ViewHolder holder, int position) {
        Marker Marker = mMarkerList.get(position);
        // Headers show just the book name as their title.
        if (Marker.getId() == -1 || Marker.getId() == -2) {
            holder.mTitle.setText(Marker.getBookName());
        } else if (Marker.getId() != -3) {
            // Example: book name "John" and chapter 3 give "John 3"; the default locale formats
            // the number.
            holder.mTitle.setText(String.format(Locale.getDefault(), "%s %d", Marker.getBookName(), Marker.getChapter()));
            holder.mTitle.setAlpha(mIsNightMode ? 1 : 0.7f);
            holder.mTitle.setTextColor(ContextCompat.getColor(holder.mTitle.getContext(), mIsNightMode ? R.color.white : R.color.black));
            holder.mSubTitle.setText(Marker.getFavDate());

            // Clears listeners left by an earlier bind of this recycled holder, so each open plays
            // the animation once rather than once per bind.
            holder.mSwipeLayout.removeAllSwipeListener();
            holder.mSwipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .delay(100)
                            .playOn(layout.findViewById(R.id.imgTrash));
                }
            });
            // Click listeners are replaced on every bind. The position is looked up at click time,
            // so it stays right after rows above are inserted or deleted.
            holder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });

            holder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDeleteClickListener != null) {
                        mOnItemDeleteClickListener.onItemClick(view, holder.getAdapterPosition());
                    }
                }
            });

        } else {
            // The placeholder row keeps its layout's text and only takes the night- or day-mode
            // title color and alpha.
            holder.mTitle.setAlpha(mIsNightMode ? 1 : 0.7f);
            holder.mTitle.setTextColor(ContextCompat.getColor(holder.mTitle.getContext(), !mIsNightMode ? R.color.black : R.color.white));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Ids other than -1, -2 and -3 each become their own view type, and all of them inflate
        // the marker item layout.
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
        public TextView mTitle, mSubTitle;
        LinearLayout mLayoutTrash;
        SwipeLayout mSwipeLayout;
        View mSeparator;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);
            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);
            mLayoutTrash = (LinearLayout) v.findViewById(R.id.layoutTrash);
            mSwipeLayout = (SwipeLayout) v.findViewById(R.id.swipeLayout);
            mSeparator = v.findViewById(R.id.separator);
            // Only layouts with a separator view are colored; the adapter's night-mode flag is
            // read as the holder is created.
            if (mSeparator != null)
                mSeparator.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.gray);

        }
    }

}
