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
 * Medium-size thumbnail (YouTube Data API).
 */
public class Medium implements Parcelable {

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

    public Medium() {
    }

    /**
     * This constructor is private, so only CREATOR builds instances from a parcel.
     */
    private Medium(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Medium> CREATOR = new Parcelable.Creator<Medium>() {
        @Override
        public Medium createFromParcel(Parcel source) {
            return new Medium(source);
        }

        @Override
        public Medium[] newArray(int size) {
            return new Medium[size];
        }
    };
}
