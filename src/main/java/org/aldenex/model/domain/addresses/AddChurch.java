/*
 * Plain mutable record of the fields for a new church entry: address parts, region ids,
 * coordinates, type, photo, language, flags held as ints, and a list of per-day schedules.
 */
package org.aldenex.model.domain.addresses;

import java.util.ArrayList;

public class AddChurch {

    public String name;
    public String address;
    public String number;
    public String complement;
    public String phone;
    public String burgh;
    public String cep;
    public int provinceID;
    public int cityID;
    public int countryID;
    public double longitude;
    public double latitude;
    public int typeId;
    public String photo;
    public String language;
    public int loveSchool;
    public String observation;
    public int addictionCure;
    public ArrayList<Schedule> schedule;
}
