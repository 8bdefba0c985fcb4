/*
 * Feeds a RecyclerView with Realce rows whose header field doubles as the view type: two header
 * kinds, two empty placeholders, category rows and highlight rows. onCreateViewHolder picks a
 * layout and holder class from that value, and onBindViewHolder branches on the same value,
 * handing category rows to bindViewHolderCategory. Highlight rows carry a selection flag kept in
 * step with mItemSelects, a set of selected ids. Long press, the icon and resetSelect change that
 * set, and the owner reads it through getItemSelect. Clicks go to three listeners with the row's
 * adapter position at click time, and night mode, read once, drives the colours.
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

public class BibleRealceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes stored in each Realce's header field. REALCE_ITEM is never tested directly;
     * any value not matched elsewhere falls through to the highlight row layout and binding.
     */
    public static final int HEADER_CATEGORY = 0;
    private static final int HEADER_NO_CATEGORY = 1;
    public static final int REALCE_NO_ITEM = 2;
    public static final int CATEGORY_ITEM = 3;
    public static final int REALCE_ITEM = 4;
    public static final int CATEGORY_NO_ITEM = 5;

    private final List<Realce> mRealceList;
    /**
     * These belong to this instance, so setting a listener affects only this adapter.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemDeleteClickListener;
    private OnItemClickListener mOnItemSelectClickListener;
    private boolean mIsNightMode;
    /**
     * Ids of the highlight rows currently selected; as a set, toggling one id twice adds it and
     * then removes it without duplicates. The long-press handler treats an empty set as no
     * selection yet.
     */
    private HashSet<Integer> mItemSelects;
    private Context mContext;

    public BibleRealceAdapter(Context context, List<Realce> realceList) {
        mContext = context;
        mRealceList = realceList;
        mItemSelects = new HashSet<>();
        mIsNightMode = Utils.isNightMode(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        // CATEGORY_ITEM is the only type given a ViewHolderCategory, and onBindViewHolder relies
        // on that pairing when it casts the holder.
        switch (viewType) {
            case HEADER_CATEGORY:
            case HEADER_NO_CATEGORY:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_marker_item_header, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            case REALCE_NO_ITEM:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_realce_no_item, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            case CATEGORY_ITEM:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_realce_category_item, parent, false);
                viewHolder = new ViewHolderCategory(v);
                break;
            case CATEGORY_NO_ITEM:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_category_no_item, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_realce_item, parent, false);
                viewHolder = new ViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Realce realce = mRealceList.get(position);
        // Read once here for colours and icons. The click handlers below read the live flag
        // instead, and after toggling it they call notifyItemChanged so this method runs again
        // with the new value.
        final boolean isSelected = realce.isSelected();
        if (realce.getHeader() == HEADER_NO_CATEGORY || realce.getHeader() == HEADER_CATEGORY) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTitle.setText(realce.getBook());
        } else if (realce.getHeader() == BibleRealceAdapter.REALCE_NO_ITEM || realce.getHeader() == CATEGORY_NO_ITEM) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTitle.setAlpha(mIsNightMode ? 1.0F : 0.7F);
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext,
                    mIsNightMode ? R.color.white : R.color.black));
        } else if (realce.getHeader() == BibleRealceAdapter.CATEGORY_ITEM) {
            bindViewHolderCategory(holder, realce);
        } else {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTitle.setAlpha(mIsNightMode ? 1.0F : 0.7F);
            // Selected rows always get black text on the gray selected background. Unselected rows
            // get white text in night mode and black otherwise.
            viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext,
                    isSelected || !mIsNightMode ? R.color.black : R.color.white));
            viewHolder.mDate.setText(realce.getDate());
            viewHolder.mDate.setAlpha(mIsNightMode ? 1.0F : 0.7F);
            viewHolder.mDate.setTextColor(ContextCompat.getColor(mContext,
                    isSelected || !mIsNightMode ? R.color.black : R.color.white));
            viewHolder.mTitle.setText(String.format(Locale.getDefault(), "%s %d:%d", realce.getBook(),
                    realce.getChapter(), realce.getVerse_number()));
            // A non-empty title replaces the plain reference: title "Hope" on book "X", chapter 3,
            // verse 16 shows "Hope (X 3:16)" instead of "X 3:16".
            if (!TextUtils.isEmpty(realce.getTitle())) {
                viewHolder.mTitle.setText(String.format(Locale.getDefault(), "%s (%s %d:%d)",
                        realce.getTitle(), realce.getBook(), realce.getChapter(),
                        realce.getVerse_number()));
            }
            viewHolder.mSubTitle.setText(realce.getTextHighlighted());
            // realce.getColor() is used as a colour resource id; while the row is selected, the
            // dot is drawn in the action-mode colour instead.
            Utils.customShapeBoderOvalView(viewHolder.mRealce,
                    ContextCompat.getColor(mContext, isSelected
                            ? R.color.colorActionModePrimaryDark : realce.getColor()),
                    ContextCompat.getColor(mContext, R.color.transparent));
            // Highlight rows tag their container, edit and trash views with 0, while category rows
            // use CATEGORY_ITEM. A shared listener can use the tag to tell which kind of row the
            // tapped view belongs to.
            viewHolder.mContainer.setTag(0);
            viewHolder.mContainer.setBackgroundResource(
                    isSelected ? R.color.gray : mIsNightMode ? R.color.control_menu_black
                            : R.color.white);
            viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null
                            && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }
                }
            });
            viewHolder.mContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press only starts a selection: it acts only when no row is selected
                    // yet. Once one row is selected, others are toggled through the icon tap
                    // below.
                    if (mOnItemSelectClickListener != null
                            && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION
                            && mItemSelects.size() == 0) {
                        // The flag and the set are updated together before notifying, so the
                        // rebind shows the new state and the select listener sees the updated set.
                        realce.setSelected(!realce.isSelected());
                        if (realce.isSelected()) {
                            mItemSelects.add(realce.getId());
                        } else {
                            mItemSelects.remove(realce.getId());
                        }
                        notifyItemChanged(viewHolder.getAdapterPosition());
                        mOnItemSelectClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                        return true;
                    }
                    // Otherwise returning false leaves the long press unconsumed, so the framework
                    // may also deliver the ordinary click on release.
                    return false;
                }
            });
            viewHolder.mLayoutEdit.setTag(0);
            // Edit and trash both report through the delete listener with the tapped view, so that
            // view is the listener's only way to tell them apart.
            viewHolder.mLayoutEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDeleteClickListener != null
                            && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemDeleteClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                    }
                }
            });
            viewHolder.mLayoutTrash.setTag(0);
            viewHolder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDeleteClickListener != null
                            && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemDeleteClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                    }
                }
            });

            // The icon shows a tick while the row is selected and the edit icon otherwise.
            viewHolder.mImgIcon.setImageResource(isSelected
                    ? R.drawable.ic_done_white_24dp : R.drawable.ic_mode_edit_white_48dp);
            // set event click select realce item
            viewHolder.mLayoutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemSelectClickListener != null
                            && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        realce.setSelected(!realce.isSelected());
                        if (realce.isSelected()) {
                            mItemSelects.add(realce.getId());
                        } else {
                            mItemSelects.remove(realce.getId());
                        }
                        notifyItemChanged(viewHolder.getAdapterPosition());
                        mOnItemSelectClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    private void bindViewHolderCategory(RecyclerView.ViewHolder holder, final Realce realce) {
        final ViewHolderCategory viewHolder = (ViewHolderCategory) holder;
        viewHolder.mTitle.setAlpha(mIsNightMode ? 1.0F : 0.7F);
        viewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext,
                mIsNightMode ? R.color.white : R.color.black));
        viewHolder.mTitle.setText(realce.getNameCategory());
        // The plural string is used only for counts above 1, so 0 and 1 both get the singular
        // resource. For example, a count of 3 uses count_highlights with 3 as its argument.
        viewHolder.mCount.setText(String.format(Locale.getDefault(),
                mContext.getString(realce.getCountRealce() > 1
                        ? R.string.count_highlights : R.string.count_highlight),
                realce.getCountRealce()));
        viewHolder.mContainer.setTag(CATEGORY_ITEM);
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null
                        && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.mLayoutEdit.setTag(CATEGORY_ITEM);
        viewHolder.mLayoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemDeleteClickListener != null
                        && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemDeleteClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.mLayoutTrash.setTag(CATEGORY_ITEM);
        viewHolder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemDeleteClickListener != null
                        && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemDeleteClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mRealceList.get(position).getHeader();
    }

    @Override
    public int getItemCount() {
        // Also returns 0 when the list is null, so an adapter built without a list reports no rows
        // instead of throwing here.
        return mRealceList != null && mRealceList.size() > 0
                ? mRealceList.size() : 0;
    }

    /**
     * Returns the live set, not a copy: callers see later changes, and anything they change alters
     * the adapter's selection.
     */
    public HashSet<Integer> getItemSelect() {
        return mItemSelects;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemSelectClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemDeleteClickListener = onItemClickListener;
    }

    /**
     * Clears the id set, then unselects only the rows that were selected and notifies just those
     * positions, so unselected rows are not rebound. Selection colours and icons revert on that
     * rebind.
     */
    public void resetSelect() {
        if (mItemSelects != null) {
            mItemSelects.clear();
        }
        for (int i = 0; i < mRealceList.size(); i++) {
            if (mRealceList.get(i).isSelected()) {
                mRealceList.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mDate;
        public TextView mTitle;
        public TextView mSubTitle;
        public View mContainer;
        View mRealce;
        View mSeparator;
        ImageView mImgIcon;
        LinearLayout mLayoutEdit;
        LinearLayout mLayoutTrash;
        RelativeLayout mLayoutIcon;

        /**
         * One holder class serves headers, placeholders and highlight rows, so fields whose ids
         * are missing from the inflated layout stay null. Binding touches only the fields each
         * header type uses, and the separator is null-checked for the same reason. As an inner
         * class, it reads the adapter's night-mode flag when it is created.
         */
        public ViewHolder(View v) {
            super(v);
            mRealce = v.findViewById(R.id.viewRealce);
            mContainer = v.findViewById(R.id.container);
            mDate = v.findViewById(R.id.txtDate);
            mTitle = v.findViewById(R.id.txtTitle);
            mSubTitle = v.findViewById(R.id.txtSubTitle);
            mSeparator = v.findViewById(R.id.separator);
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(
                        mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }
            mImgIcon = v.findViewById(R.id.img_icon);
            mLayoutEdit = v.findViewById(R.id.layoutEdit);
            mLayoutTrash = v.findViewById(R.id.layoutTrash);
            mLayoutIcon = v.findViewById(R.id.layout_icon);
        }
    }

    /**
     * Holds the category row's views, whose ids (txt_title, layout_edit, layout_trash) differ from
     * the highlight row's, which is why it is a separate holder class.
     */
    private class ViewHolderCategory extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public View mContainer;
        TextView mCount;
        View mSeparator;
        LinearLayout mLayoutEdit;
        LinearLayout mLayoutTrash;

        ViewHolderCategory(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mTitle = v.findViewById(R.id.txt_title);
            mCount = v.findViewById(R.id.txt_count);
            mSeparator = v.findViewById(R.id.separator);
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(
                        mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }
            mLayoutEdit = v.findViewById(R.id.layout_edit);
            mLayoutTrash = v.findViewById(R.id.layout_trash);
        }
    }
}
