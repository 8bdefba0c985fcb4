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
 * Default-size thumbnail (YouTube Data API).
 */
public class Default implements Parcelable {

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

    public Default() {
    }

    /**
     * This constructor is private, so only CREATOR builds instances from a parcel.
     */
    private Default(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Default> CREATOR = new Parcelable.Creator<Default>() {
        @Override
        public Default createFromParcel(Parcel source) {
            return new Default(source);
        }

        @Override
        public Default[] newArray(int size) {
            return new Default[size];
        }
    };
}
