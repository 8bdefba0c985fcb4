/*
 * Lists highlights under section headers and lets the user pick several of them. Each Realce's
 * header field is used directly as its view type: 0 and 1 inflate a header row, 2 an empty-state
 * row, and any other value the full highlight row with colour dot, date, edit, trash and select
 * icon. Selection is kept in two places, the selected flag on each Realce and the mItemSelects set
 * of ids. A long press or an icon tap toggles both, rebinds the row and then calls the select
 * listener. resetSelect clears both, and getItemSelect exposes the id set.
 */
package org.aldenex.legacy.adapter.bible;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.util.Utils;

public class BibleCategoryRealceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes matched against Realce.getHeader(); CATEGORY_ITEM and REALCE_ITEM both fall
     * through to the highlight layout and binding.
     */
    private static final int HEADER_CATEGORY = 0;
    private static final int HEADER_NO_CATEGORY = 1;
    private static final int REALCE_NO_ITEM = 2;
    private static final int CATEGORY_ITEM = 3;
    public static final int REALCE_ITEM = 4;

    /**
     * The listeners belong to this instance, so a setter only replaces the listener for this
     * adapter.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Called after a row's selection was toggled, by long press or by the icon, with that row's
     * adapter position.
     */
    private OnItemClickListener mOnItemSelectClickListener;
    /**
     * Receives taps on both the edit area and the trash area of a highlight row.
     */
    private OnItemClickListener mOnItemDeleteClickListener;

    private final List<Realce> mRealceList;

    /**
     * Captured once in the constructor; each ViewHolder constructor also reads it to colour its
     * separator.
     */
    private boolean mIsNightMode;

    /**
     * Ids of selected items, kept in step with each Realce's selected flag; only while this set is
     * empty can a long press start a selection.
     */
    private HashSet<Integer> mItemSelects;

    private Context mContext;

    public BibleCategoryRealceAdapter(Context context, List<Realce> objects) {

        this.mContext  = context;

        this.mRealceList = objects;

        this.mItemSelects = new HashSet<>();

        this.mIsNightMode = Utils.isNightMode(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_CATEGORY || viewType == HEADER_NO_CATEGORY) {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_marker_item_header, parent, false));

        } else if (viewType == REALCE_NO_ITEM) {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_realce_no_item, parent, false));

        } else {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_realce_item, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The listeners set below capture this item, and every bind replaces them, so a recycled
        // holder acts on the item it currently shows.
        final Realce item = mRealceList.get(position);

        final boolean isSelected = item.isSelected();

        if (item.getHeader() == HEADER_NO_CATEGORY || item.getHeader() == HEADER_CATEGORY) {

            ((ViewHolder) holder).mTitle.setText(item.getBook());

        } else if (item.getHeader() == REALCE_NO_ITEM) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // Empty-state text is full-opacity white in night mode and black at 70% opacity by
            // day.
            viewHolder.mTitle.setAlpha(mIsNightMode ? 1f : .7f);
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext, mIsNightMode ? R.color.white : R.color.black));

        } else {

            final ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.mTitle.setAlpha(mIsNightMode ? 1f : .7f);

            // Selected rows get a gray background, so their text stays black even in night mode;
            // unselected rows use white text at night and black by day.
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext, (isSelected || !mIsNightMode) ? R.color.black : R.color.white));

            viewHolder.mDate.setText(item.getDate());

            viewHolder.mDate.setAlpha(mIsNightMode ? 1f : .7f);

            viewHolder.mDate.setTextColor(ContextCompat.getColor(mContext, (isSelected || !mIsNightMode) ? R.color.black : R.color.white));

            // For example, book "John", chapter 3 and verse 16 give "John 3:16"; a non-empty title
            // "Love" replaces it below with "Love (John 3:16)".
            String title = String.format(Locale.getDefault(), "%s %d:%d", item.getBook(), item.getChapter(), item.getVerse_number());

            viewHolder.mTitle.setText(title);

            if (!TextUtils.isEmpty(item.getTitle()))
                viewHolder.mTitle.setText(String.format(Locale.getDefault(), "%s (%s %d:%d)", item.getTitle(), item.getBook(), item.getChapter(), item.getVerse_number()));

            viewHolder.mSubTitle.setText(item.getTextHighlighted());

            // The dot takes the highlight's own colour, or the action-mode colour while selected;
            // item.getColor() is passed to ContextCompat.getColor, so it has to be a colour
            // resource id.
            Utils.customShapeBoderOvalView(viewHolder.mRealce, ContextCompat.getColor(mContext, isSelected ? R.color.colorActionModePrimaryDark : item.getColor()), ContextCompat.getColor(mContext, R.color.transparent));

            viewHolder.mContainer.setTag(0);
            viewHolder.mContainer.setBackgroundResource(isSelected ? R.color.gray : (mIsNightMode ? R.color.control_menu_black : R.color.white));
            // Listeners are attached again on every bind because the holder may be reused for
            // another item.
            viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }

                }
            });

            // Long press only starts a selection when nothing is selected yet
            viewHolder.mContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // When no selection starts, returning false leaves the long press unconsumed,
                    // so the container's click listener can also fire when the finger lifts.
                    if (mOnItemSelectClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && mItemSelects.size() == 0) {

                        boolean selected = !item.isSelected();
                        item.setSelected(selected);

                        // The id set mirrors the flag, since getItemSelect hands out the set and
                        // its size decides whether the next long press may start a selection.
                        if (selected) {
                            mItemSelects.add(item.getId());
                        } else {
                            mItemSelects.remove(item.getId());
                        }

                        // Rebinding the row applies the gray background, the selected dot colour
                        // and the done icon before the listener runs.
                        BibleCategoryRealceAdapter.this.notifyItemChanged(viewHolder.getAdapterPosition());

                        mOnItemSelectClickListener.onItemClick(v, viewHolder.getAdapterPosition());

                        return true;

                    }

                    return false;
                }
            });

            viewHolder.mLayoutEdit.setTag(0);
            // Shares mOnItemDeleteClickListener with the trash area below; the view passed to the
            // listener is the only thing that differs between the two.
            viewHolder.mLayoutEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemDeleteClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemDeleteClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }

                }
            });

            viewHolder.mLayoutTrash.setTag(0);
            viewHolder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemDeleteClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemDeleteClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }

                }
            });

            // Done icon while selected, edit icon otherwise, refreshed on each bind after a
            // toggle.
            viewHolder.mImgIcon.setImageResource(isSelected ? R.drawable.ic_done_white_24dp : R.drawable.ic_mode_edit_white_48dp);

            viewHolder.mLayoutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the long press, the icon toggles even while other items are selected,
                    // so it both adds items to and removes them from an active selection.
                    if (mOnItemSelectClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                        boolean selected = !item.isSelected();
                        item.setSelected(selected);

                        if (selected) {
                            mItemSelects.add(item.getId());
                        } else {
                            mItemSelects.remove(item.getId());
                        }

                        BibleCategoryRealceAdapter.this.notifyItemChanged(viewHolder.getAdapterPosition());

                        mOnItemSelectClickListener.onItemClick(v, viewHolder.getAdapterPosition());

                    }

                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // A header value other than 0, 1 or 2 gets the full highlight layout and is bound as a
        // highlight row.
        return mRealceList.get(position).getHeader();
    }

    @Override
    public int getItemCount() {
        // Gives 0 for a null list as well as for an empty one.
        return (mRealceList != null && mRealceList.size() > 0) ? mRealceList.size() : 0;
    }

    public HashSet<Integer> getItemSelect() {
        // Returns the adapter's own set, so callers see later toggles and resetSelect empties what
        // they hold.
        return mItemSelects;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle;

        public TextView mSubTitle;

        TextView mDate;

        ImageView mImgIcon;

        public View mContainer;

        View mRealce;

        RelativeLayout mLayoutIcon;

        LinearLayout mLayoutEdit, mLayoutTrash;

        View mSeparator;

        /**
         * All three layouts share this holder, and views a layout lacks stay null, which is why
         * only highlight rows touch mDate, mLayoutEdit, mLayoutTrash, mLayoutIcon and mRealce.
         */
        public ViewHolder(View v) {

            super(v);

            mRealce = v.findViewById(R.id.viewRealce);

            mContainer = v.findViewById(R.id.container);

            mDate = (TextView) v.findViewById(R.id.txtDate);

            mTitle = (TextView) v.findViewById(R.id.txtTitle);

            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);

            mSeparator = v.findViewById(R.id.separator);

            // The colour is fixed once per holder from the night-mode flag the adapter captured;
            // layouts without a separator skip this step.
            if (mSeparator != null)
                mSeparator.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.gray);

            mImgIcon = (ImageView) v.findViewById(R.id.img_icon);

            mLayoutEdit = (LinearLayout) v.findViewById(R.id.layoutEdit);

            mLayoutTrash = (LinearLayout) v.findViewById(R.id.layoutTrash);

            mLayoutIcon = (RelativeLayout) v.findViewById(R.id.layout_icon);

        }

    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectClickListener(final OnItemClickListener listener) {
        mOnItemSelectClickListener = listener;
    }

    public void setOnItemDeleteClickListener(final OnItemClickListener listener) {
        mOnItemDeleteClickListener = listener;
    }

    /**
     * Empties the id set, then clears the flag on each selected item and rebinds only those rows
     * so they lose the selected styling.
     */
    public void resetSelect() {

        if (mItemSelects != null)
            mItemSelects.clear();

        for (int i = 0; i < mRealceList.size(); i++) {
            if (mRealceList.get(i).isSelected()) {
                mRealceList.get(i).setSelected(false);
                this.notifyItemChanged(i);
            }
        }

    }

}
