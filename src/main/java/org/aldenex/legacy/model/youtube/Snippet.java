/*
 * Parcelable snippet of a YouTube item: JSON keys map onto the public fields, and the parcel
 * methods copy those fields out and back in one fixed sequence. Parcel values carry no field
 * names, so the Parcel constructor must read exactly the sequence that writeToParcel writes.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Snippet implements Parcelable {

    @SerializedName("position")
    public int position;

    @SerializedName("channelId")
    public String channelId;

    @SerializedName("title")
    public String title;

    @SerializedName("channelTitle")
    public String channelTitle;

    @SerializedName("description")
    public String description;

    @SerializedName("thumbnails")
    public Thumbnails thumbnails;

    @SerializedName("resourceId")
    public ResourceId resourceId;

    @SerializedName("publishedAt")
    public String publishedAt;

    @SerializedName("playlistId")
    public String playlistId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order is position, publishedAt, resourceId, playlistId, title, channelId,
        // description, channelTitle, thumbnails, which differs from declaration order. Any new
        // field must go at the same position in both this method and the Parcel constructor.
        dest.writeInt(this.position);
        dest.writeString(this.publishedAt);
        dest.writeParcelable(this.resourceId, flags);
        dest.writeString(this.playlistId);
        dest.writeString(this.title);
        dest.writeString(this.channelId);
        dest.writeString(this.description);
        dest.writeString(this.channelTitle);
        // Thumbnails are written with flags 0 rather than the caller's flags, unlike resourceId
        // above.
        dest.writeParcelable(this.thumbnails, 0);
    }

    /**
     * Leaves every field at its default: null references and position 0.
     */
    public Snippet() {
    }

    /**
     * Reads back in writeToParcel's order; one mismatched step would shift every later value into
     * the wrong field or fail on a type mismatch.
     */
    protected Snippet(Parcel in) {

        this.position = in.readInt();
        this.publishedAt = in.readString();
        this.resourceId = in.readParcelable(ResourceId.class.getClassLoader());
        this.playlistId = in.readString();
        this.title = in.readString();
        this.channelId = in.readString();
        this.description = in.readString();
        this.channelTitle = in.readString();
        this.thumbnails = in.readParcelable(Thumbnails.class.getClassLoader());
    }

    /**
     * Static creator that the Parcel API uses to rebuild Snippet instances and arrays.
     */
    public static final Parcelable.Creator<Snippet> CREATOR = new Parcelable.Creator<Snippet>() {
        @Override
        public Snippet createFromParcel(Parcel source) {
            return new Snippet(source);
        }

        @Override
        public Snippet[] newArray(int size) {
            return new Snippet[size];
        }
    };
}
