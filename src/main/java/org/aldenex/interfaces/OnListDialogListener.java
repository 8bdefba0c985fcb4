/*
 * Selection callback for a list dialog, with one overload per item kind: country, province, city,
 * or a plain id with a description.
 */
package org.aldenex.interfaces;

import org.aldenex.model.city.City;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;

public interface OnListDialogListener {

    void onItemClick(Country country);

    void onItemClick(Province province);

    void onItemClick(City city);

    void onItemClick(int id, String description);

}
