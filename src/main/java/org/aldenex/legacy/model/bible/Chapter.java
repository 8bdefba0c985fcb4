/*
 * Bible subclass describing one chapter with its HTML text, Notes list and Realce list, carried
 * between Android components as a Parcelable. The private Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: id, uId, idBook, maxVerse, book, chapter,
 * testament, abbreviation, two flag bytes, the HTML builder, then the Notes and Realce lists.
 * textToSpeaker turns the chapter into plain text for speech.
 */
package org.aldenex.legacy.model.bible;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.util.Utils;

public class Chapter extends Bible {

    /**
     * Parcel.readParcelable uses this CREATOR to rebuild a Chapter, delegating to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Chapter> CREATOR = new Parcelable.Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel source) {
            return new Chapter(source);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };
    private int uId;
    private int idBook;
    private int maxVerse;
    private boolean isScroll;
    private boolean nightMode;
    private StringBuilder chapterHtml;
    private ArrayList<Notes> notesList;
    private ArrayList<Realce> realceList;

    /**
     * A new Chapter starts with isScroll false; object fields such as chapterHtml stay null until
     * set.
     */
    public Chapter() {
        this.isScroll = false;
    }

    private Chapter(Parcel in) {
        this.setId(in.readInt());
        this.setuId(in.readInt());
        this.setIdBook(in.readInt());
        this.setMaxVerse(in.readInt());
        this.setBook(in.readString());
        this.setChapter(in.readInt());
        this.setTestament(in.readInt());
        this.setAbbreviation(in.readString());
        // Booleans are stored as single bytes, and any non-zero byte reads back as true.
        this.setScroll(in.readByte() != 0);
        this.setNightMode(in.readByte() != 0);
        // StringBuilder has no Parcel writer of its own, so it travels through Java serialization.
        this.setChapterHtml((StringBuilder) in.readSerializable());
        // createTypedArrayList uses each element type's CREATOR, matching writeTypedList on the
        // write side.
        this.setNotesList(in.createTypedArrayList(Notes.CREATOR));
        this.setRealceList(in.createTypedArrayList(Realce.CREATOR));
    }

    /**
     * Fills the localized text_to_speaker_book_chapter format with the book name, chapter number
     * and the chapter HTML reduced to plain text by Utils.fromHtml. chapterHtml must be set, or
     * getChapterHtml().toString() throws NullPointerException.
     */
    public String textToSpeaker(Context context) {
        return String.format(Locale.getDefault(), context.getString(R.string.text_to_speaker_book_chapter),
                this.getBook(), this.getChapter(),
                Utils.fromHtml(this.getChapterHtml().toString()).toString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeInt(this.getuId());
        dest.writeInt(this.getIdBook());
        dest.writeInt(this.getMaxVerse());
        dest.writeString(this.getBook());
        dest.writeInt(this.getChapter());
        dest.writeInt(this.getTestament());
        dest.writeString(this.getAbbreviation());
        dest.writeByte(this.isScroll() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNightMode() ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.getChapterHtml());
        dest.writeTypedList(this.getNotesList());
        dest.writeTypedList(this.getRealceList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public int getIdBook() {
        return idBook;
    }

    public void setIdBook(int idBook) {
        this.idBook = idBook;
    }

    public int getMaxVerse() {
        return maxVerse;
    }

    public void setMaxVerse(int maxVerse) {
        this.maxVerse = maxVerse;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public StringBuilder getChapterHtml() {
        return chapterHtml;
    }

    public void setChapterHtml(StringBuilder chapterHtml) {
        this.chapterHtml = chapterHtml;
    }

    public ArrayList<Notes> getNotesList() {
        return notesList;
    }

    public void setNotesList(ArrayList<Notes> notesList) {
        this.notesList = notesList;
    }

    public ArrayList<Realce> getRealceList() {
        return realceList;
    }

    public void setRealceList(ArrayList<Realce> realceList) {
        this.realceList = realceList;
    }
}
