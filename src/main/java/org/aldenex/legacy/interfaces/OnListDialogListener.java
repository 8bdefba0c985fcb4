/*
 * Overloaded onItemClick callback: the argument's static type picks the method, so a Country,
 * City, Province or a position with text each reach their own handler.
 */
package org.aldenex.legacy.interfaces;

import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;

public interface OnListDialogListener {
    void onItemClick(Country country);

    void onItemClick(City city);

    void onItemClick(Province province);

    void onItemClick(int position, String text);
}
