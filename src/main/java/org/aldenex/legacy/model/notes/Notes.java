/*
 * Holds one note row, or a header or placeholder row of a notes list, and carries it between
 * components as a Parcelable. Ten fields are handled: four Strings and six ints. Each is read with
 * the same Parcel method type used to write it. The rest of the class is plain getters and setters
 * with no checks.
 */
package org.aldenex.legacy.model.notes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the NOTES table. Negative ids are list rows that are not notes: -1 and -2 the
 * testament headers, -3 the "no item" row. The Parcel constructor and writeToParcel handle the
 * same fields in the same order.
 */
public class Notes implements Parcelable {

    private int id;
    private int idBook;
    private int testament;
    private String note;
    private String book;
    private String bookAbbreviation;
    private int chapter;
    private int verseNumber;
    private String date;
    private int originY;

    public Notes() {
    }

    /**
     * Reads into the new object in the order that writeToParcel writes. Swapping an int read for a
     * String read would misread every field after it.
     */
    protected Notes(Parcel in) {
        this.id = in.readInt();
        this.idBook = in.readInt();
        this.testament = in.readInt();
        this.note = in.readString();
        this.book = in.readString();
        this.bookAbbreviation = in.readString();
        this.chapter = in.readInt();
        this.verseNumber = in.readInt();
        this.date = in.readString();
        // This is the last field in both methods. A new field added after it must be added at the
        // end of both.
        this.originY = in.readInt();
    }

    /**
     * Used by the platform to rebuild a Notes object, or an array of them, from a parcel.
     */
    public static final Creator<Notes> CREATOR = new Creator<Notes>() {
        @Override
        public Notes createFromParcel(Parcel in) {
            return new Notes(in);
        }

        @Override
        public Notes[] newArray(int size) {
            return new Notes[size];
        }
    };

    /**
     * Writes all ten fields without looking at the id. A header row or placeholder row with a
     * negative id therefore parcels exactly like a real note.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.idBook);
        dest.writeInt(this.testament);
        // A null String is written as a null marker and is read back as null.
        dest.writeString(this.note);
        dest.writeString(this.book);
        dest.writeString(this.bookAbbreviation);
        dest.writeInt(this.chapter);
        dest.writeInt(this.verseNumber);
        dest.writeString(this.date);
        dest.writeInt(this.originY);
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Stores the value unchecked. Negative values are what the lists use for rows that are not
     * notes.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getIdBook() {
        return idBook;
    }

    public void setIdBook(int idBook) {
        this.idBook = idBook;
    }

    public int getTestament() {
        return testament;
    }

    public void setTestament(int testament) {
        this.testament = testament;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getBookAbbreviation() {
        return bookAbbreviation;
    }

    public void setBookAbbreviation(String bookAbbreviation) {
        this.bookAbbreviation = bookAbbreviation;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getVerseNumber() {
        return verseNumber;
    }

    public void setVerseNumber(int verseNumber) {
        this.verseNumber = verseNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOriginY() {
        return originY;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }
}
