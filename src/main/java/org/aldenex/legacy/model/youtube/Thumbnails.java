/*
 * Parcelable set of three thumbnail sizes mapped from the JSON keys default, high and medium. The
 * field for "default" is named defaults because default is a reserved word in Java. The three
 * sizes are written and read back in the order default, high, medium, each as a nested Parcelable.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Thumbnails implements Parcelable {

    @SerializedName("default")
    public Default defaults;

    @SerializedName("high")
    public High high;

    @SerializedName("medium")
    public Medium medium;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.defaults, flags);
        dest.writeParcelable(this.high, flags);
        dest.writeParcelable(this.medium, flags);
    }

    public Thumbnails() {
    }

    /**
     * Private, so outside code rebuilds instances from a Parcel only through CREATOR; each size is
     * read with its own class's loader.
     */
    private Thumbnails(Parcel in) {
        this.defaults = in.readParcelable(Default.class.getClassLoader());
        this.high = in.readParcelable(High.class.getClassLoader());
        this.medium = in.readParcelable(Medium.class.getClassLoader());
    }

    public static final Parcelable.Creator<Thumbnails> CREATOR = new Parcelable.Creator<Thumbnails>() {
        @Override
        public Thumbnails createFromParcel(Parcel source) {
            return new Thumbnails(source);
        }

        @Override
        public Thumbnails[] newArray(int size) {
            return new Thumbnails[size];
        }
    };
}
