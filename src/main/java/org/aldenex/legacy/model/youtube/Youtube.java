/*
 * Parcelable root of a YouTube list response, holding its item list, page info, next-page token
 * and kind. writeToParcel stores items, pageInfo, nextPageToken and kind in that order, and the
 * Parcel constructor reads them back in the same order.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Youtube implements Parcelable {

    @SerializedName("kind")
    public String kind;

    @SerializedName("nextPageToken")
    public String nextPageToken;

    @SerializedName("pageInfo")
    public PageInfo pageInfo;

    @SerializedName("items")
    public List<Item> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each Item through Parcel's generic value writer, which handles
        // Parcelable elements. A null list is written as a null marker and comes back as an empty
        // list, not null.
        dest.writeList(this.items);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.nextPageToken);
        dest.writeString(this.kind);
    }

    public Youtube() {
    }

    protected Youtube(Parcel in) {
        this.items = new ArrayList<Item>();
        // Entries are appended to the fresh ArrayList, with Item's class loader used to rebuild
        // each one.
        in.readList(this.items, Item.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.nextPageToken = in.readString();
        this.kind = in.readString();
    }

    public static final Parcelable.Creator<Youtube> CREATOR = new Parcelable.Creator<Youtube>() {
        @Override
        public Youtube createFromParcel(Parcel source) {
            return new Youtube(source);
        }

        @Override
        public Youtube[] newArray(int size) {
            return new Youtube[size];
        }
    };
}
