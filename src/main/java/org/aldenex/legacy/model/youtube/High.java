/*
 * Holds the url of one thumbnail. Gson fills it from the "url" key, and it can be passed between
 * components as a Parcelable. The single String is the only field written to the parcel and read
 * back from it.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * High-size thumbnail (YouTube Data API).
 */
public class High implements Parcelable {

    @SerializedName("url")
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public High() {
    }

    /**
     * This constructor is private, so only CREATOR builds instances from a parcel.
     */
    private High(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<High> CREATOR = new Parcelable.Creator<High>() {
        @Override
        public High createFromParcel(Parcel source) {
            return new High(source);
        }

        @Override
        public High[] newArray(int size) {
            return new High[size];
        }
    };
}
