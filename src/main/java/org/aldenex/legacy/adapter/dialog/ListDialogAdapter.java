/*
 * Backs a dialog list of plain strings, showing each string in the row's txtName view and
 * returning the string itself from getItem.
 */
package org.aldenex.legacy.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.aldenex.R;

/**
 * Plain text rows for the list dialog; getItem returns the text of the row.
 */
public class ListDialogAdapter extends BaseAdapter {

    private final List<String> mList;

    public ListDialogAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Strings have no id of their own, so the position serves as the row id, and ids change
        // when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, with only its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dialog_list_item, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.txtName);
        txtName.setText(getItem(position));
        return convertView;
    }
}
