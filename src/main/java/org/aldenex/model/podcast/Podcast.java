/*
 * Podcast feed record that Gson fills from JSON keys and that Android components can pass as a
 * Parcelable. writeToParcel and the protected Parcel constructor mirror each other field by field,
 * and CREATOR wires that constructor into the platform. Getters and setters wrap each private
 * field, and the Parcel code goes through them instead of touching the fields directly.
 */
package org.aldenex.model.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Podcast implements Parcelable {
    /**
     * The Java names differ from the JSON keys: title comes from name, thumbURL from thumb,
     * coverURL from cover and serviceURL from url.
     */
    @SerializedName("name")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("thumb")
    private String thumbURL;

    @SerializedName("cover")
    private String coverURL;

    @SerializedName("url")
    private String serviceURL;

    @SerializedName("server")
    private String server;

    @SerializedName("id")
    private int id;

    /**
     * parseID and audioCount carry no SerializedName, but both are still written to and read from
     * the Parcel.
     */
    private String parseID;

    private int audioCount;

    public Podcast() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id first and audioCount last, with the six strings in between; the Parcel constructor
     * must read them in the same order, because Parcel values are positional.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeString(this.getParseID());
        dest.writeString(this.getTitle());
        dest.writeString(this.getAuthor());
        dest.writeString(this.getThumbURL());
        dest.writeString(this.getCoverURL());
        dest.writeString(this.getServiceURL());
        dest.writeString(this.getServer());
        dest.writeInt(this.getAudioCount());
    }

    /**
     * Mirrors writeToParcel: changing the order or a type here without changing it there shifts
     * every later field.
     */
    protected Podcast(Parcel in) {
        this.setId(in.readInt());
        this.setParseID(in.readString());
        this.setTitle(in.readString());
        this.setAuthor(in.readString());
        this.setThumbURL(in.readString());
        this.setCoverURL(in.readString());
        this.setServiceURL(in.readString());
        this.setServer(in.readString());
        this.setAudioCount(in.readInt());
    }

    /**
     * Used by the platform to rebuild Podcast objects, and typed arrays of them, from a Parcel.
     */
    public static final Creator<Podcast> CREATOR = new Creator<Podcast>() {
        @Override
        public Podcast createFromParcel(Parcel source) {
            return new Podcast(source);
        }

        @Override
        public Podcast[] newArray(int size) {
            return new Podcast[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getThumbURL() {
        return thumbURL;
    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }

    public String getParseID() {
        return parseID;
    }

    public void setParseID(String parseID) {
        this.parseID = parseID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
