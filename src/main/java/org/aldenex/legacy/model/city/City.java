/*
 * A city with an id and a name that can be passed between components as a Parcelable. The id is
 * written and read first, then the name.
 */
package org.aldenex.legacy.model.city;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of a province.
 */
public class City implements Parcelable {

    public int id;

    public String name;

    public City() {
    }

    /**
     * Reads in writeToParcel's order: the int first, then the String.
     */
    protected City(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    /**
     * Used by the platform to rebuild City objects, including the elements of a typed list.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
