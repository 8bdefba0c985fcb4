/*
 * Holds one comment record that Gson reads from the JSON keys comment_date, comment_content,
 * comment_author and comment_author_email, and lets it pass between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the four strings in the
 * same order.
 */
package org.aldenex.legacy.model.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Comment implements Parcelable {
    @SerializedName("comment_date")
    public String date;

    @SerializedName("comment_content")
    public String comment;

    @SerializedName("comment_author")
    public String author;

    @SerializedName("comment_author_email")
    public String authorEmail;

    public Comment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.comment);
        parcel.writeString(this.author);
        parcel.writeString(this.authorEmail);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; reordering only one side
     * would put values into the wrong fields.
     */
    private Comment(Parcel in) {
        this.date = in.readString();
        this.comment = in.readString();
        this.author = in.readString();
        this.authorEmail = in.readString();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
