/*
 * Backs a dialog list of Country objects held in a Countries wrapper, filling a recycled or newly
 * inflated row with the country name.
 */
package org.aldenex.legacy.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.legacy.model.countries.Countries;
import org.aldenex.legacy.model.countries.Country;

/**
 * One row per country name; getItem returns the Country itself, which the dialog hands to its listener.
 */
public class ListCountriesDialogAdapter extends BaseAdapter {

    private final Countries mCountries;

    public ListCountriesDialogAdapter(Countries countries) {
        mCountries = countries;
    }

    @Override
    public int getCount() {
        // A null wrapper and a null countries list both give a count of 0, so no row is requested
        // and getItem is not reached.
        return mCountries == null || mCountries.countries == null ? 0 : mCountries.countries.size();
    }

    @Override
    public Country getItem(int position) {
        return mCountries.countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the country's id instead of the position, so callbacks receive an id that stays
        // tied to the country.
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
