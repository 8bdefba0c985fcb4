/*
 * Shows a list of Realce entries in a RecyclerView, where each entry's id also serves as its view
 * type. Ids -1 and -2 become header rows showing the book text, -3 becomes an empty-list row, and
 * any other id becomes a swipeable row. That row shows the date, a "book chapter" title, the
 * highlighted text, a colour swatch and a trash area. Row taps and trash taps go to two separate
 * listeners, set through the setters, along with the holder's current adapter position. Night mode
 * is read once in the constructor and drives the text colours and separator colours.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import org.aldenex.model.realce.Realce;
import org.aldenex.util.Utils;

public class BibleRealceAdapter
        extends RecyclerView.Adapter<BibleRealceAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemDeleteClickListener;
    private final List<Realce> mRealceList;
    private Context mContext;
    /**
     * Read only in the constructor, so a night-mode change after the adapter is built is not
     * picked up by its rows.
     */
    private boolean mIsNightMode;

    public BibleRealceAdapter(Context context, List<Realce> realceList) {
        this.mContext = context;
        mRealceList = realceList;
        mIsNightMode = Utils.getNightMode(context);
    }

    // Ids -1 and -2 are header rows, -3 is the empty-list row.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -2:
            case -1:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_marker_item_header, parent, false));
            case -3:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_realce_no_item, parent, false));
        }
        // Every id other than -1, -2 and -3 gets the item layout, even though RecyclerView counts
        // each distinct id as its own view type.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_bible_realce_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Realce realce = mRealceList.get(position);
        // Header rows only set the title text; the book string carries the header label here.
        if (realce.getId() == -1 || realce.getId() == -2) {
            holder.mTitle.setText(realce.getBook());
        } else if (realce.getId() == -3) {
            // The empty-list row keeps its text from the layout; only its alpha and colour follow
            // night mode.
            holder.mTitle.setAlpha(mIsNightMode ? 1.0f : 0.7f);
            holder.mTitle.setTextColor(
                    ContextCompat.getColor(mContext, mIsNightMode ? R.color.white : R.color.black));
        } else {

            holder.mTitle.setAlpha(mIsNightMode ? 1.0f : 0.7f);
            holder.mTitle.setTextColor(
                    ContextCompat.getColor(mContext,
                            mIsNightMode ? R.color.white : R.color.black));
            holder.mDate.setText(realce.getDate());
            holder.mDate.setAlpha(mIsNightMode ? 1.0f : 0.7f);
            holder.mDate.setTextColor(
                    ContextCompat.getColor(mContext,
                            mIsNightMode ? R.color.white : R.color.black));
            // Builds the title from book and chapter, so a book "John" with chapter 3 shows "John
            // 3".
            holder.mTitle.setText(String.format(Locale.getDefault(), "%s %d",
                    realce.getBook(), realce.getChapter()));
            holder.mSubTitle.setText(realce.getTextHighlighted());
            // mutate() gives this view its own copy of the drawable state, so recolouring the
            // swatch does not recolour other views that share the same background resource.
            GradientDrawable bgShape = (GradientDrawable) holder.mRealce.getBackground().mutate();
            bgShape.setColor(ContextCompat.getColor(mContext, realce.getColor()));

            // Holders are recycled, so old listeners are cleared first; without this, each rebind
            // would add another listener and the trash animation would play several times per
            // open.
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

            holder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time instead of using the bound position,
                        // so it follows moves and removals made since binding; RecyclerView
                        // reports -1 when the holder is no longer attached to data.
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });

            holder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDeleteClickListener != null) {
                        // The delete listener receives the trash view, not the row container,
                        // together with the current adapter position.
                        mOnItemDeleteClickListener.onItemClick(view, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's id doubles as the view type, which is how onCreateViewHolder picks header,
        // empty or item layouts.
        return mRealceList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mRealceList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemClickListener onItemClickListener) {
        mOnItemDeleteClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final TextView mTitle;
        public final TextView mSubTitle;
        final TextView mDate;
        View mRealce;
        View mSeparator;
        LinearLayout mLayoutTrash;
        SwipeLayout mSwipeLayout;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mDate = (TextView) v.findViewById(R.id.txtDate);
            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            mRealce = v.findViewById(R.id.viewRealce);
            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);
            mSeparator = v.findViewById(R.id.separator);
            // Only layouts that contain a separator get it tinted; the other lookups simply return
            // null for views a layout lacks.
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(
                        mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }
            mLayoutTrash = (LinearLayout) v.findViewById(R.id.layoutTrash);
            mSwipeLayout = (SwipeLayout) v.findViewById(R.id.swipeLayout);
        }
    }
}
