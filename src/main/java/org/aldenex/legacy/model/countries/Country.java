/*
 * A country with an id and a name that can be passed between components as a Parcelable. The id is
 * written and read first, then the name.
 */
package org.aldenex.legacy.model.countries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country of the church API lists.
 */
public class Country implements Parcelable {

    public int id;

    public String name;

    public Country() {
    }

    /**
     * Reads in writeToParcel's order: the int first, then the String.
     */
    protected Country(Parcel in) {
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
     * Used by the platform to rebuild Country objects, including the elements of a typed list.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
