/*
 * Feeds a list view with one row per title. Rows reuse recycled views and show each title with its
 * icon. setChecked moves a single checked index, and getView uses that index to mark one row as
 * activated and fully opaque. Each row view carries the adapter's section tag.
 */
package org.aldenex.legacy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.aldenex.R;

/**
 * Rows of the tablet side pane of one MainActivity section (tag): a title and an icon each, one
 * of them checked.
 */
public class MenuPaneAdapter extends BaseAdapter {

    private final Context mContext;
    private final String[] mTitles;
    private final int[] mIcons;
    private final int mTag;
    /**
     * -1 means that no row is checked, and it is the state when the adapter is created.
     */
    private int mCheckedPosition = -1;

    public MenuPaneAdapter(Context context, String[] titles, int[] icons, int tag) {
        mContext = context;
        mTitles = titles;
        mIcons = icons;
        mTag = tag;
    }

    /**
     * Checks the row at position (or unchecks it when checked is false) and redraws the list.
     */
    public void setChecked(int position, boolean checked) {
        // Only one row can be checked. For example, if row 2 is checked, setChecked(3, false)
        // leaves row 2 checked, while setChecked(3, true) moves the check to row 3.
        if (checked) {
            mCheckedPosition = position;
        } else if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        }
        // getView reads mCheckedPosition again on every redraw, so redrawing the list is what
        // moves the highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes from the titles alone, so the icon array may be shorter than the
        // title array.
        return mTitles.length;
    }

    @Override
    public Object getItem(int position) {
        return mTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.menu_pane_item, parent, false);
        }
        TextView title = convertView.findViewById(R.id.txtTitle);
        ImageView icon = convertView.findViewById(R.id.imgIcon);
        title.setText(mTitles[position]);
        // Rows at or past the end of mIcons get no setImageResource call, so the icon view keeps
        // whatever image it already holds.
        if (position < mIcons.length) {
            icon.setImageResource(mIcons[position]);
        }
        // Every row of this adapter carries the same section tag, so code that holds only the row
        // view can read which section it belongs to.
        convertView.setTag(mTag);
        convertView.setActivated(position == mCheckedPosition);
        // The checked row is drawn at full opacity and every other row at 0.6, alongside the
        // activated state set just above.
        convertView.setAlpha(position == mCheckedPosition ? 1f : 0.6f);
        return convertView;
    }
}
