/*
 * A province with an id and a name that can be passed between components as a Parcelable. The id
 * is written and read first, then the name.
 */
package org.aldenex.legacy.model.province;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A province (state) of a country.
 */
public class Province implements Parcelable {

    public int id;

    public String name;

    public Province() {
    }

    /**
     * Reads in writeToParcel's order: the int first, then the String.
     */
    protected Province(Parcel in) {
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
     * Used by the platform to rebuild Province objects, including the elements of a typed list.
     */
    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
