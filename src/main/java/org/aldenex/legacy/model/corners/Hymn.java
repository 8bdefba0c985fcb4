/*
 * Describes one hymn as Gson parses it and as it passes between Android components through a
 * Parcel. Title and content each accept two JSON key names, and the favorite and active fields are
 * public as well as reachable through accessors. writeToParcel and the protected Parcel
 * constructor both go through the getters and setters and must keep the same seven-value order.
 */
package org.aldenex.legacy.model.corners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Hymn implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("number")
    private int number;

    /**
     * Gson fills title from either title or name; if both keys appear, the one processed last
     * wins.
     */
    @SerializedName(alternate = {"name"}, value = "title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("isFav")
    public boolean isFav;

    @SerializedName("active")
    public int active;

    /**
     * The same alternate-name rule applies here, so content comes from either contentHTML or song.
     */
    @SerializedName(alternate = {"song"}, value = "contentHTML")
    private String contentHTML;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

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

    public boolean isFavorite() {
        return isFav;
    }

    public void setFavorite(boolean favorite) {
        isFav = favorite;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getContentHTML() {
        return contentHTML;
    }

    public void setContentHTML(String contentHTML) {
        this.contentHTML = contentHTML;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeInt(this.getNumber());
        dest.writeString(this.getTitle());
        dest.writeString(this.getAuthor());
        // writeValue stores a type tag ahead of the boolean, so the reader has to use readValue; a
        // plain readInt or readBoolean would get the tag instead.
        dest.writeValue(this.isFavorite());
        dest.writeInt(this.getActive());
        dest.writeString(this.getContentHTML());
    }

    public Hymn() {
    }

    protected Hymn(Parcel in) {
        this.setId(in.readInt());
        this.setNumber(in.readInt());
        this.setTitle(in.readString());
        this.setAuthor(in.readString());
        // The value was boxed from a primitive on the write side, so it reads back as a non-null
        // Boolean and unboxes without error.
        this.setFavorite((Boolean) in.readValue(Boolean.class.getClassLoader()));
        this.setActive(in.readInt());
        this.setContentHTML(in.readString());
    }

    public static final Parcelable.Creator<Hymn> CREATOR = new Parcelable.Creator<Hymn>() {
        @Override
        public Hymn createFromParcel(Parcel source) {
            return new Hymn(source);
        }

        @Override
        public Hymn[] newArray(int size) {
            return new Hymn[size];
        }
    };
}
