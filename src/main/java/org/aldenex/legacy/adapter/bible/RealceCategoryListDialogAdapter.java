/*
 * Backs a ListView-style dialog list of Category objects and reuses a recycled row view when the
 * list offers one.
 */
package org.aldenex.legacy.adapter.bible;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.aldenex.legacy.model.realce.Category;

/**
 * Rows of the category picker: one line with the category name. getItem returns the Category.
 */
public class RealceCategoryListDialogAdapter extends BaseAdapter {

    private List<Category> mCategories;

    public RealceCategoryListDialogAdapter(List<Category> categories) {
        this.mCategories = categories;
    }

    @Override
    public int getCount() {
        return mCategories != null ? mCategories.size() : 0;
    }

    @Override
    public Category getItem(int position) {
        return mCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the category ids, so the id in a click callback is the category id
        // rather than the position.
        return mCategories.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no row is free to reuse; a recycled row only has its text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return convertView;
    }
}
