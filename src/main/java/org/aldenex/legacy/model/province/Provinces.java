/*
 * Wraps the provinces list of an API answer and parcels it after the fields that BaseModel
 * handles. The constructor and writeToParcel both handle super's fields before the list, so the
 * order matches in both directions.
 */
package org.aldenex.legacy.model.province;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.BaseModel;

/**
 * The provinces list of an API answer, under its "Result" key.
 */
public class Provinces extends BaseModel {

    /**
     * Starts as an empty list, so a newly built instance has a list to add to.
     */
    @SerializedName("Result")
    public List<Province> provinces = new ArrayList<>();

    public Provinces() {
    }

    protected Provinces(Parcel in) {
        super(in);
        // Rebuilds each element with Province.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        provinces = in.createTypedArrayList(Province.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(provinces);
    }

    public static final Parcelable.Creator<Provinces> CREATOR = new Parcelable.Creator<Provinces>() {
        @Override
        public Provinces createFromParcel(Parcel in) {
            return new Provinces(in);
        }

        @Override
        public Provinces[] newArray(int size) {
            return new Provinces[size];
        }
    };
}
