/*
 * Message with a title and a text in two locales, pt-br and es-ar, each filled by Gson from the
 * JSON key in its annotation. The class can also travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the four strings in the same order,
 * first title and text for pt-br and then for es-ar. CREATOR calls that constructor so the
 * platform can rebuild instances.
 */
package org.aldenex.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Message implements Parcelable {

    @SerializedName("title_pt-br")
    private String titlePtBr;

    @SerializedName("text_pt-br")
    private String textPtBr;

    @SerializedName("title_es-ar")
    private String titleEsAr;

    @SerializedName("text_es-ar")
    private String textEsAr;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor, because Parcel values are read back by
     * position; swapping two lines on one side swaps their fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTitlePtBr());
        dest.writeString(this.getTextPtBr());
        dest.writeString(this.getTitleEsAr());
        dest.writeString(this.getTextEsAr());
    }

    /**
     * The no-arg constructor lets Gson and callers create an empty instance.
     */
    public Message() {
    }

    protected Message(Parcel in) {
        this.setTitlePtBr(in.readString());
        this.setTextPtBr(in.readString());
        this.setTitleEsAr(in.readString());
        this.setTextEsAr(in.readString());
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getTitlePtBr() {
        return titlePtBr;
    }

    public void setTitlePtBr(String titlePtBr) {
        this.titlePtBr = titlePtBr;
    }

    public String getTextPtBr() {
        return textPtBr;
    }

    public void setTextPtBr(String textPtBr) {
        this.textPtBr = textPtBr;
    }

    public String getTitleEsAr() {
        return titleEsAr;
    }

    public void setTitleEsAr(String titleEsAr) {
        this.titleEsAr = titleEsAr;
    }

    public String getTextEsAr() {
        return textEsAr;
    }

    public void setTextEsAr(String textEsAr) {
        this.textEsAr = textEsAr;
    }
}
