/*
 * Single podcast episode with remote and local audio locations, playback and download flags, and
 * helpers that derive a file name and a key from its fields. Because it is Parcelable,
 * writeToParcel and the protected constructor must list the same fields in the same order, with
 * strings read back by readString and flags by readByte.
 */
package org.aldenex.model.domain.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import org.aldenex.base.BaseModel;
import org.aldenex.util.Util;

public class PodcastAudio extends BaseModel implements Parcelable {

    public int id;
    public String date;
    public String title;
    public int duration;
    public int podcastId;
    public String author;
    public String language;
    public String audioURL;
    public String shareURL;
    public String description;
    public String audioLocalURL; // Audio Local Path
    public boolean playing;
    public boolean animation;
    public boolean downloaded;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeString(this.title);
        dest.writeInt(this.duration);
        dest.writeInt(this.podcastId);
        dest.writeString(this.author);
        dest.writeString(this.language);
        dest.writeString(this.audioURL);
        dest.writeString(this.shareURL);
        dest.writeString(this.description);
        dest.writeString(this.audioLocalURL);
        // The three flags follow the strings as single bytes, 1 or 0, and each reads back as true
        // for any nonzero byte.
        dest.writeByte(this.playing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.downloaded ? (byte) 1 : (byte) 0);
    }

    public PodcastAudio() {

    }

    protected PodcastAudio(Parcel in) {
        this.id = in.readInt();
        this.date = in.readString();
        this.title = in.readString();
        this.duration = in.readInt();
        this.podcastId = in.readInt();
        this.author = in.readString();
        this.language = in.readString();
        this.audioURL = in.readString();
        this.shareURL = in.readString();
        this.description = in.readString();
        this.audioLocalURL = in.readString();
        this.playing = in.readByte() != 0;
        this.animation = in.readByte() != 0;
        this.downloaded = in.readByte() != 0;
    }

    public static final Creator<PodcastAudio> CREATOR = new Creator<PodcastAudio>() {
        @Override
        public PodcastAudio createFromParcel(Parcel source) {
            return new PodcastAudio(source);
        }

        @Override
        public PodcastAudio[] newArray(int size) {
            return new PodcastAudio[size];
        }
    };

    /**
     * Builds a file name from the title. It drops " _ " and double spaces first, then turns single
     * spaces into underscores, so "a  b" gives "ab". Listed punctuation, dots and every digit are
     * removed, then Util.removeAccent runs and ".mp3" is appended. Example: "Ep 2: Fé?" becomes
     * "Ep_:_Fé" before removeAccent, since the colon is kept. A null title throws
     * NullPointerException.
     */
    public String namePodcastMP3(){
        return Util.removeAccent(title.replace(" _ ", "")
                .replace("  ", "")
                .replace(" ", "_")
                .replace("?", "")
                .replace(",", "")
                .replace("¿", "")
                .replace("!", "")
                .replace("/", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace("#", "")
                .replace("\"", "")
                .replaceAll("\\.", "")
                .replaceAll("\\d", "")) + ".mp3";
    }

    /**
     * Joins audioURL and language and returns the String hashCode as decimal text. A null part
     * joins as "null", and different pairs can share a value because the hash is only 32 bits.
     */
    public String taskHasCode(){
        String hashCode = audioURL + language;
        return String.valueOf(hashCode.hashCode());
    }
}
