/*
 * Wraps the cities list of an API answer and parcels it after the fields that BaseModel handles.
 * The constructor reads super's fields first and writeToParcel writes them first, so the base
 * fields come before the list in both directions.
 */
package org.aldenex.legacy.model.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

/**
 * The cities list of an API answer, under its "Result" key.
 */
public class Cities extends BaseModel {

    /**
     * Starts as an empty list, so a newly built instance has a list to add to.
     */
    @SerializedName("Result")
    public List<City> cities = new ArrayList<>();

    public Cities() {
    }

    protected Cities(Parcel in) {
        super(in);
        // Rebuilds each element with City.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        cities = in.createTypedArrayList(City.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(cities);
    }

    public static final Parcelable.Creator<Cities> CREATOR = new Parcelable.Creator<Cities>() {
        @Override
        public Cities createFromParcel(Parcel in) {
            return new Cities(in);
        }

        @Override
        public Cities[] newArray(int size) {
            return new Cities[size];
        }
    };
}
