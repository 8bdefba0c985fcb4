package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The video a playlist item points to (YouTube Data API resourceId).
 */
public class ResourceId implements Parcelable {

    @SerializedName("videoId")
    public String videoId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoId);
    }

    public ResourceId() {
    }

    private ResourceId(Parcel in) {
        this.videoId = in.readString();
    }

    public static final Parcelable.Creator<ResourceId> CREATOR = new Parcelable.Creator<ResourceId>() {
        @Override
        public ResourceId createFromParcel(Parcel source) {
            return new ResourceId(source);
        }

        @Override
        public ResourceId[] newArray(int size) {
            return new ResourceId[size];
        }
    };
}
