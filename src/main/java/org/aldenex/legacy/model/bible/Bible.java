/*
 * Holds the fields of one verse, with getters and setters, and passes them between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the nine fields in the same fixed
 * order, and that shared order is what lets a Bible be rebuilt from the parcel.
 */
package org.aldenex.legacy.model.bible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the BIBLE table of bible.db (a verse), also used as the current reading position.
 * generalChapter -1 means "not known yet": BibleDAO then looks it up by chapter and abbreviation.
 */
public class Bible implements Parcelable {

    private int id;
    private String book;
    private int bookNumber;
    private int testament;
    private int chapter;
    /**
     * The -1 default holds only for objects made with the no-argument constructor; a parcelled
     * copy carries whatever value was written.
     */
    private int generalChapter = -1;
    private int verse_number;
    private String verse_text;
    private String abbreviation;

    public Bible() {
    }

    /**
     * Reads must follow writeToParcel field for field and type for type. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    protected Bible(Parcel in) {
        this.id = in.readInt();
        this.book = in.readString();
        this.bookNumber = in.readInt();
        this.testament = in.readInt();
        this.chapter = in.readInt();
        this.generalChapter = in.readInt();
        this.verse_number = in.readInt();
        this.verse_text = in.readString();
        this.abbreviation = in.readString();
    }

    /**
     * The framework uses CREATOR to rebuild Bible objects, and arrays of them, when they come out
     * of a Parcel such as Intent extras or saved state.
     */
    public static final Creator<Bible> CREATOR = new Creator<Bible>() {
        @Override
        public Bible createFromParcel(Parcel in) {
            return new Bible(in);
        }

        @Override
        public Bible[] newArray(int size) {
            return new Bible[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract that Bible(Parcel) reads back: id, book, then five ints
        // from bookNumber to verse_number, then verse_text and abbreviation.
        dest.writeInt(this.id);
        dest.writeString(this.book);
        dest.writeInt(this.bookNumber);
        dest.writeInt(this.testament);
        dest.writeInt(this.chapter);
        dest.writeInt(this.generalChapter);
        dest.writeInt(this.verse_number);
        dest.writeString(this.verse_text);
        dest.writeString(this.abbreviation);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public int getBookNumber() {
        return bookNumber;
    }

    public void setBookNumber(int bookNumber) {
        this.bookNumber = bookNumber;
    }

    public int getTestament() {
        return testament;
    }

    public void setTestament(int testament) {
        this.testament = testament;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getGeneralChapter() {
        return generalChapter;
    }

    public void setGeneralChapter(int generalChapter) {
        this.generalChapter = generalChapter;
    }

    public int getVerse_number() {
        return verse_number;
    }

    public void setVerse_number(int verse_number) {
        this.verse_number = verse_number;
    }

    public String getVerse_text() {
        return verse_text;
    }

    public void setVerse_text(String verse_text) {
        this.verse_text = verse_text;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
