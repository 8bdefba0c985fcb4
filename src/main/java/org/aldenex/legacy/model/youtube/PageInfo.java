/*
 * Holds the total result count of a list answer, filled by Gson from "totalResults". It can be
 * passed between components as a Parcelable whose only content is that one int.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Paging counts of a YouTube Data API list answer.
 */
public class PageInfo implements Parcelable {

    @SerializedName("totalResults")
    public int totalResults;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalResults);
    }

    public PageInfo() {
    }

    /**
     * This constructor is private, so only CREATOR rebuilds instances from a parcel.
     */
    private PageInfo(Parcel in) {
        this.totalResults = in.readInt();
    }

    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel source) {
            return new PageInfo(source);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
