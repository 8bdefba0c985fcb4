/*
 * Backs a list of Corners in which header rows and item rows share one ArrayAdapter, keeping a
 * parallel mData list so that position n names the same Corners in both. addHeader and addItem
 * append to both lists together; removeDuplicate sorts a given list and rebuilds both from it.
 * getView inflates one of two layouts by row type, fills it through a ViewHolder stored as the
 * view's tag, and paints the single checked row with a different background. setCheckFavorite and
 * setChecked change state by position and then redraw the list.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.corners.Corners;

public class HymnalAdapter extends ArrayAdapter<HymnalItemAdapter> {

    /**
     * Kept index-aligned with the adapter's rows, which is why setCheckFavorite can use the same
     * position for both.
     */
    private ArrayList<Corners> mData = new ArrayList<>();
    /**
     * setChecked clears the set before adding, so at most one position is held at a time.
     */
    private HashSet<Integer> checkedItems = new HashSet<Integer>();
    /**
     * Static, so a listener set on any instance replaces the one held for all instances.
     */
    private static OnItemClickListener mOnCheckFavoriteListener;

    public HymnalAdapter(final Context context) {
        super(context, 0);
    }

    public void addHeader(final Corners corners) {
        mData.add(corners);
        add(new HymnalItemAdapter(corners, true));
    }

    public void addItem(final Corners corners) {
        mData.add(corners);
        add(new HymnalItemAdapter(corners, false));
    }

    /**
     * Sorts the caller's list in place by String.compareTo on titles, which is case-sensitive:
     * "Zeta" comes before "alpha" because uppercase letters have lower code points. It does not
     * touch mData or the rows.
     */
    public void sort(ArrayList<Corners> data) {
        Collections.sort(data, new Comparator<Corners>() {
            @Override
            public int compare(Corners item1, Corners item2) {
                return item1.getTitle().compareTo(item2.getTitle());
            }
        });
    }

    /**
     * Sorts data, makes it the new mData, and replaces the rows with one row per entry, so the two
     * lists line up.
     */
    public void removeDuplicate(ArrayList<Corners> data) {
        sort(data);
        mData = new ArrayList<>();
        clear();
        for (Corners corners : data) {
            mData.add(corners);
            add(new HymnalItemAdapter(corners, false));
        }
    }

    public ArrayList<Corners> getCorners() {
        return mData;
    }

    /**
     * Returns null rather than throwing: with three entries, position 3 fails the size check and a
     * negative position throws IndexOutOfBoundsException from get, which is caught.
     */
    public Corners getCorners(final int position) {
        Corners corners = null;
        try {
            if (mData != null && mData.size() > position) {
                corners = mData.get(position);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return corners;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the ListView hand getView only a recycled view of the same kind, so a
        // header layout is never reused for an item row or the other way round.
        return 2;
    }

    @Override
    public int getItemViewType(final int position) {
        // Headers are type 0 and items type 1, matching the two layouts getView inflates.
        return getItem(position).isHeader ? 0 : 1;
    }

    public void setCheckFavorite(final int position, final boolean check) {
        // The row's Corners and the mData entry at the same position may be different objects, so
        // both flags are set.
        getItem(position).corners.isFav = check;
        mData.get(position).isFav = check;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(final int position) {
        // Header rows cannot be clicked or selected.
        return !getItem(position).isHeader;
    }

    public void setChecked(int pos, boolean checked) {
        // Clearing first makes this a single selection: checking 4 after 2 leaves only 4, and
        // unchecking any position leaves nothing checked.
        checkedItems.clear();
        if (checked) {
            checkedItems.add(pos);
        } else {
            checkedItems.remove(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        final HymnalItemAdapter item = getItem(position);

        // A recycled view already carries its ViewHolder tag, so inflating and looking up the
        // child views happen only for new views.
        if (view == null) {
            int layout = R.layout.corners_item_layout;
            if (item.isHeader) {
                layout = R.layout.corners_item_header_layout;
            }
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(layout, null);
            final TextView mId = (TextView) view.findViewById(R.id.txtId);
            final TextView mTitle = (TextView) view.findViewById(R.id.txtTitle);
            final TextView mSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            final ImageView mImgFavorite = (ImageView) view.findViewById(R.id.imgFavorite);
            final LinearLayout mLayoutFavorite = (LinearLayout) view.findViewById(R.id.layoutFavorite);

            view.setTag(new ViewHolder(mId, mTitle, mSubTitle, mImgFavorite, mLayoutFavorite));
        }
        final Object tag = view.getTag();
        // Only a tag of the expected type is used; otherwise holder stays null and the text fields
        // are not filled.
        if (tag instanceof ViewHolder) holder = (ViewHolder) tag;
        if (item != null && holder != null) {
            // The background of the id view is cast to GradientDrawable, so the layout must give
            // it a shape drawable.
            if (holder.mId != null) {
                GradientDrawable gradientDrawable = (GradientDrawable) holder.mId.getBackground();
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.gray_heart));
                holder.mId.setText(String.valueOf(item.corners.getId()));
                holder.mId.setContentDescription(getContext().getString(R.string.clear));
            }
            if (holder.mTitle != null) {
                // Header rows show only the first character of the title, as a section letter.
                holder.mTitle.setText(!item.isHeader ? item.corners.getTitle() : item.corners.getTitle().substring(0, 1));
            }
            if (holder.mSubTitle != null) {
                holder.mSubTitle.setText(item.corners.getAuthor());
            }
            // mIcon is the imgFavorite view; the favorite flag picks the tint, red for a favorite
            // and gray otherwise.
            if (holder.mIcon != null) {
                holder.mIcon.setImageResource(item.corners.isFavorite() ? R.mipmap.ic_favorite_grey600_36dp : R.mipmap.ic_favorite_grey600_36dp);
                holder.mIcon.setColorFilter(item.corners.isFavorite() ? ContextCompat.getColor(getContext(), R.color.red) : ContextCompat.getColor(getContext(), R.color.gray_heart));
            }
        }

        // Headers keep their layout's background; only item rows switch between the checked and
        // the normal selector.
        if (item != null && !item.isHeader) {
            if (checkedItems.contains(position)) {
                view.setBackgroundResource(R.drawable.selector_list_hymnal_ckeck);
            } else {
                view.setBackgroundResource(R.drawable.selector_list);
            }
        }

        return view;
    }

    public void setCheckFavoriteListener(final OnItemClickListener listener) {
        mOnCheckFavoriteListener = listener;
    }

    public static class ViewHolder {

        public final TextView mId;
        public final TextView mTitle;
        public final TextView mSubTitle;
        public final ImageView mIcon;
        public final LinearLayout mLayoutFavorite;

        public ViewHolder(final TextView id, final TextView title, final TextView subTitle,
                          final ImageView icon, final LinearLayout layoutFavorite) {
            this.mId = id;
            this.mIcon = icon;
            this.mTitle = title;
            this.mSubTitle = subTitle;
            this.mLayoutFavorite = layoutFavorite;
        }
    }
}
