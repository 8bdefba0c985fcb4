/*
 * Backs a dialog list of City objects held in a Cities wrapper, filling a recycled or newly
 * inflated row with the city name.
 */
package org.aldenex.legacy.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.legacy.model.city.Cities;
import org.aldenex.legacy.model.city.City;

/**
 * One row per city name; getItem returns the City itself, which the dialog hands to its listener.
 */
public class ListCitiesDialogAdapter extends BaseAdapter {

    private final Cities mCities;

    public ListCitiesDialogAdapter(Cities cities) {
        mCities = cities;
    }

    @Override
    public int getCount() {
        // A null wrapper and a null cities list both count as empty, so the list shows no rows and
        // getItem is not reached.
        return mCities == null || mCities.cities == null ? 0 : mCities.cities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the city's own id, so the id in a click callback identifies the city.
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
