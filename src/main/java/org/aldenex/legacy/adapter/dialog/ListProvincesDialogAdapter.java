/*
 * Backs a dialog list of Province objects held in a Provinces wrapper, filling a recycled or newly
 * inflated row with the province name.
 */
package org.aldenex.legacy.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.legacy.model.province.Provinces;
import org.aldenex.legacy.model.province.Province;

/**
 * One row per province name; getItem returns the Province itself, which the dialog hands to its listener.
 */
public class ListProvincesDialogAdapter extends BaseAdapter {

    private final Provinces mProvinces;

    public ListProvincesDialogAdapter(Provinces provinces) {
        mProvinces = provinces;
    }

    @Override
    public int getCount() {
        // Returns 0 when the wrapper or its provinces list is null, so no row is requested and
        // getItem is not reached.
        return mProvinces == null || mProvinces.provinces == null ? 0 : mProvinces.provinces.size();
    }

    @Override
    public Province getItem(int position) {
        return mProvinces.provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the province's own id, so the id in a click callback identifies the
        // province.
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dialog_list_item, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.txtName);
        txtName.setText(getItem(position).name);
        return convertView;
    }
}
