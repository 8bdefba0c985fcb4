/*
 * ListView adapter for the hymnal that mixes letter header rows with hymn rows. It keeps two
 * parallel lists: the ArrayAdapter's own HymnalItemAdapter rows, which drive getView, and mData,
 * which getHymn reads. addHeader, addItem, clearData and removeDuplicate change both lists
 * together, so a row position and a mData index point to the same hymn. A single highlighted row
 * is tracked in checkedItems, and taps on the favorite area are passed back with their position
 * through the listener registered by setCheckFavoriteListener.
 */
package org.aldenex.legacy.adapter.hymnal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.util.Util;

/**
 * ListView Adapter to display a list of hymn
 */
public class HymnalAdapter extends ArrayAdapter<HymnalItemAdapter> {

    /**
     * Sort keys accepted by reorderBy. Any other value sorts by id, the same as ID.
     */
    public static final int ALPHA = 0;
    public static final int NUMBER = 1;
    public static final int ID = 2;
    private OnItemClickListener mOnCheckFavoriteListener;
    /**
     * Hymns in row order, headers included, so that getHymn(position) lines up with
     * getItem(position).
     */
    private ArrayList<Hymn> mData = new ArrayList<>();
    /**
     * Positions drawn with the checked background. setChecked never leaves more than one position
     * in the set.
     */
    private HashSet<Integer> checkedItems = new HashSet<>();

    public HymnalAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Both lists are emptied together so that positions stay aligned for later add calls.
     */
    public void clearData() {
        mData.clear();
        clear();
    }

    public void addHeader(Hymn hymn) {
        mData.add(hymn);
        add(new HymnalItemAdapter(hymn, true));
    }

    public void addItem(Hymn hymn) {
        mData.add(hymn);
        HymnalItemAdapter item = new HymnalItemAdapter(hymn, false);
        add(item);
    }

    /**
     * Sorts mData in place. The ALPHA key compares titles after trimming surrounding whitespace,
     * and the comparison is case-sensitive.
     */
    public void reorderBy(final int orderBy) {
        Collections.sort(mData, (lhs, rhs) -> {
            switch (orderBy) {
                case NUMBER:
                    return Integer.compare(lhs.getNumber(), rhs.getNumber());
                case ALPHA:
                    return lhs.getTitle().trim().compareTo(rhs.getTitle().trim());
                case ID:
                    return Integer.compare(lhs.getId(), rhs.getId());
                default:
                    return Integer.compare(lhs.getId(), rhs.getId());
            }
        });
    }

    /**
     * Sorts by number, or by title when isAlpha is set, and reverses the order when ascending is
     * false. mData and the adapter rows are both replaced, so their positions stay aligned.
     */
    public void removeDuplicate(ArrayList<Hymn> hymns, final boolean isAlpha, final boolean ascending) {
        Collections.sort(hymns, (hymn, t1) -> {
            // Subtracting the numbers gives the order. For example, numbers 3 and 7 give -4, which
            // becomes 4 when ascending is false, so hymn 7 comes first. With isAlpha set, the
            // title comparison replaces the number comparison entirely.
            int compare = hymn.getNumber() - t1.getNumber();
            if (isAlpha)
                compare = hymn.getTitle().compareTo(t1.getTitle());

            return !ascending ? -compare : compare;
        });


        mData = new ArrayList<>();
        clear();
        for (Hymn hymn : hymns) {
            mData.add(hymn);

            HymnalItemAdapter item = new HymnalItemAdapter(hymn, false);
            add(item);
        }
    }


    public ArrayList<Hymn> getHymnal() {
        return mData;
    }

    /**
     * Returns null instead of throwing when position is past the end or mData is null. A negative
     * position throws inside get, and the catch turns that into null as well.
     */
    public Hymn getHymn(int position) {
        Hymn hymn = null;
        try {
            if (mData != null && mData.size() > position)
                hymn = mData.get(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return hymn;
    }

    @Override
    public int getItemViewType(int position) {
        HymnalItemAdapter hymn = this.getItem(position);
        // ListView requires types in the range 0 to getViewTypeCount() minus one: headers are type
        // 0 and hymns are type 1. This is why a recycled convertView always has the layout this
        // row needs.
        return !hymn.isHeader ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Writes the flag through both the row item and mData at the same position, then redraws so
     * the heart colour follows.
     */
    public void setCheckFavorite(int position, boolean isChecked) {
        getItem(position).hymn.isFav = isChecked;
        mData.get(position).isFav = isChecked;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        HymnalItemAdapter item = getItem(position);
        return !item.isHeader;
    }

    public void setChecked(int pos, boolean toggle) {

        // Clearing first keeps at most one row highlighted. With toggle false the set simply ends
        // empty.
        checkedItems.clear();

        if (toggle) {
            checkedItems.add(pos);
        } else {
            checkedItems.remove(pos);
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HymnalItemAdapter item = getItem(position);

        ViewHolder viewHolder = null;

        if (convertView == null) {

            int layout = R.layout.corners_item_layout;

            if (item.isHeader)
                layout = R.layout.corners_item_header_layout;

            // Headers and hymns inflate different layouts, and some of the views below may be
            // absent from one of them. That is why each view holder field is null-checked before
            // use.
            convertView = LayoutInflater.from(getContext()).inflate(layout, null);

            TextView mId = convertView.findViewById(R.id.txtId);
            TextView mTitle = convertView.findViewById(R.id.txtTitle);
            TextView mSubTitle = convertView.findViewById(R.id.txtSubTitle);
            ImageView mIcon = convertView.findViewById(R.id.imgFavorite);
            LinearLayout mLayoutFavorite = convertView.findViewById(R.id.layoutFavorite);

            viewHolder = new ViewHolder(mId, mTitle, mSubTitle, mIcon, mLayoutFavorite);

            convertView.setTag(viewHolder);
        }

        // Reads the holder from the tag on both fresh and recycled views, so the binding code
        // below does not care which path produced the view.
        Object tag = convertView.getTag();
        if (tag instanceof ViewHolder) viewHolder = (ViewHolder) tag;

        if (item != null && viewHolder != null) {
            if (viewHolder.mId != null) {
                GradientDrawable backgroundId = (GradientDrawable) viewHolder.mId
                        .getBackground();
                backgroundId.setColor(ContextCompat.getColor(getContext(), R.color.gray_heart));

                // Shows the hymn number, falling back to the id when the number is 0 or negative.
                // For example, number 0 with id 12 shows "12".
                int value = item.hymn.getNumber() > 0 ? item.hymn.getNumber() : item.hymn.getId();

                viewHolder.mId
                        .setText(String.valueOf(value));

                viewHolder.mId.setContentDescription(getContext()
                        .getString(R.string.clear));
            }

            // Header rows show only the first character of the title, passed through
            // Util.removeAccent. Hymn rows show the full title.
            if (viewHolder.mTitle != null)
                viewHolder.mTitle.setText(!item.isHeader ? item.hymn.getTitle() :
                        Util.removeAccent(item.hymn.getTitle().substring(0, 1)));
            if (viewHolder.mSubTitle != null)
                viewHolder.mSubTitle.setText(item.hymn.getAuthor());

            if (viewHolder.mIcon != null) {
                // Both branches use the same heart image. Only the tint shows the favorite state:
                // red for favorites and gray_heart otherwise.
                viewHolder.mIcon.setImageResource(item.hymn
                        .isFavorite() ? R.mipmap.ic_favorite_grey600_36dp
                        : R.mipmap.ic_favorite_grey600_36dp);
                viewHolder.mIcon.setColorFilter(item.hymn
                        .isFavorite() ? ContextCompat.getColor(getContext(), R.color.red) : ContextCompat.getColor(getContext(), R.color.gray_heart));
            }
            if (viewHolder.mLayoutFavorite != null)
                viewHolder.mLayoutFavorite.setOnClickListener(v -> mOnCheckFavoriteListener.onItemClick(v, position));
        }

        // Headers keep their layout's own background. Only hymn rows switch between the checked
        // and normal selectors, and this must be set on every bind because a recycled view may
        // still carry the other one.
        if (item != null && !item.isHeader) {
            if (checkedItems.contains(position)) {
                convertView.setBackgroundResource(R.drawable.selector_list_hymnal_ckeck);
            } else {
                convertView.setBackgroundResource(R.drawable.selector_list);
            }
        }

        return convertView;
    }

    public void setCheckFavoriteListener(final OnItemClickListener listener) {
        mOnCheckFavoriteListener = listener;
    }


    public static class ViewHolder {
        public final TextView mId;
        public final TextView mTitle;
        public final ImageView mIcon;
        public final TextView mSubTitle;
        public final LinearLayout mLayoutFavorite;

        public ViewHolder(TextView id, TextView title, TextView subTitle,
                          ImageView icon, LinearLayout layoutFavorite) {
            mId = id;
            mIcon = icon;
            mTitle = title;
            mSubTitle = subTitle;
            mLayoutFavorite = layoutFavorite;
        }
    }
}
