/*
 * Holds one video id. The nested Adapter, attached through @JsonAdapter, lets Gson read that id
 * from either JSON shape wherever a ResourceId appears, in place of reflective parsing. Parcelling
 * writes and reads only videoId. Whichever shape was read, writing back to JSON always produces
 * the object form.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The video a YouTube Data API item points to. It is read from an object with a videoId
 * (snippet.resourceId, or a search result's id) or from a plain string id (a videos list item's
 * id is the video id itself).
 */
@JsonAdapter(ResourceId.Adapter.class)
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

    /**
     * Gson uses this in place of field reflection. A value read from the plain-string form is
     * written back as {"videoId": ...}, so input and output shapes can differ.
     */
    static class Adapter extends TypeAdapter<ResourceId> {

        @Override
        public void write(JsonWriter out, ResourceId value) throws IOException {
            // A null ResourceId becomes a JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject().name("videoId").value(value.videoId).endObject();
        }

        @Override
        public ResourceId read(JsonReader in) throws IOException {
            // peek looks at the next token without consuming it, so the code can choose a branch
            // before reading anything.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                // The null token has to be consumed before returning. Otherwise the reader stays
                // on it and the enclosing object fails to parse.
                in.nextNull();
                return null;
            }
            ResourceId resourceId = new ResourceId();
            if (token == JsonToken.STRING) {
                // For example, the string "abc123" gives a videoId of abc123.
                resourceId.videoId = in.nextString();
                return resourceId;
            }
            in.beginObject();
            while (in.hasNext()) {
                // For example, {"kind":"video","videoId":"abc123"} skips kind and keeps abc123. An
                // object with no videoId key leaves videoId null.
                if (in.nextName().equals("videoId")) {
                    resourceId.videoId = in.nextString();
                } else {
                    // skipValue also passes over nested objects or arrays under other keys, so any
                    // extra members are ignored.
                    in.skipValue();
                }
            }
            // The object must be closed after the loop ends, or the reader is left inside it and
            // the surrounding parse fails.
            in.endObject();
            return resourceId;
        }
    }
}
