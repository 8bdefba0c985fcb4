/*
 * Wraps the countries list of an API answer and parcels it after the fields that BaseModel
 * handles. The constructor and writeToParcel both handle super's fields before the list, so the
 * order matches in both directions.
 */
package org.aldenex.legacy.model.countries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

/**
 * The countries list of an API answer, under its "Result" key.
 */
public class Countries extends BaseModel {

    /**
     * Starts as an empty list, so a newly built instance has a list to add to.
     */
    @SerializedName("Result")
    public List<Country> countries = new ArrayList<>();

    public Countries() {
    }

    protected Countries(Parcel in) {
        super(in);
        // Rebuilds each element with Country.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        countries = in.createTypedArrayList(Country.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(countries);
    }

    public static final Parcelable.Creator<Countries> CREATOR = new Parcelable.Creator<Countries>() {
        @Override
        public Countries createFromParcel(Parcel in) {
            return new Countries(in);
        }

        @Override
        public Countries[] newArray(int size) {
            return new Countries[size];
        }
    };
}
