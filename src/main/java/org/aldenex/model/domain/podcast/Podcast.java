/*
 * Holds a podcast series: id, audios count, ordering, display texts, image links and an animation
 * flag. It is carried between Android components as a Parcelable.
 */
package org.aldenex.model.domain.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import org.aldenex.base.BaseModel;

public class Podcast extends BaseModel implements Parcelable {

    public int id;
    public int audios;
    public int ordering;
    public String title;
    public String cover;
    public String author;
    public String language;
    public String thumbnail;
    public boolean animation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three ints, five strings, then the flag byte, and it must match the
        // protected parcel constructor exactly or every later field shifts.
        dest.writeInt(this.id);
        dest.writeInt(this.audios);
        dest.writeInt(this.ordering);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.author);
        dest.writeString(this.language);
        dest.writeString(this.thumbnail);
        // The animation flag is stored as a byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.animation ? (byte) 1 : (byte) 0);
    }

    public Podcast() {
    }

    /**
     * Protected, so a subclass can extend the parcel layout by calling this constructor first and
     * then reading its own fields.
     */
    protected Podcast(Parcel in) {
        this.id = in.readInt();
        this.audios = in.readInt();
        this.ordering = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.author = in.readString();
        this.language = in.readString();
        this.thumbnail = in.readString();
        this.animation = in.readByte() != 0;
    }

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

    public int getId() { return id; }
}
