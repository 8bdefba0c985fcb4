/*
 * Holds one highlight record with book, chapter, verse, colour, category and text-position fields,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens every field
 * into a Parcel, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so the two lists together form one wire format. getCategory repackages the
 * category id and name into a separate Category object.
 */
package org.aldenex.legacy.model.realce;

import android.os.Parcel;
import android.os.Parcelable;

public class Realce implements Parcelable {

    /**
     * Fields given initial values here (id, idCategory, countRealce, endPosition, startPosition,
     * isSelected) keep them when built with the no-argument constructor; the other ints start at 0
     * and the other strings at null.
     */
    private int id = 0;
    private int color;
    private int idBook;
    private String book;
    private int header;
    private int chapter;
    private String date;
    private int testament;
    private int colorIndex;
    private int verse_number;
    /**
     * Starts as an empty string rather than null, so a Realce built with the no-argument
     * constructor writes an empty title to the Parcel.
     */
    private String title = "";
    private int idCategory = 0;
    private int countRealce = 0;
    private int endPosition = 0;
    private String nameCategory;
    private int startPosition = 0;
    private String textHighlighted;
    private String book_abbreviation;
    private boolean isSelected = false;

    public Realce() {
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them; Parcel values carry no names,
     * so adding, removing or reordering a field on only one side shifts every later read, for
     * example an int read where a String was written.
     */
    protected Realce(Parcel in) {
        this.setId(in.readInt());
        this.setColor(in.readInt());
        this.setIdBook(in.readInt());
        this.setBook(in.readString());
        this.setHeader(in.readInt());
        this.setChapter(in.readInt());
        this.setDate(in.readString());
        this.setTestament(in.readInt());
        this.setColorIndex(in.readInt());
        this.setVerse_number(in.readInt());
        this.setTitle(in.readString());
        this.setIdCategory(in.readInt());
        this.setCountRealce(in.readInt());
        this.setEndPosition(in.readInt());
        this.setNameCategory(in.readString());
        this.setStartPosition(in.readInt());
        this.setTextHighlighted(in.readString());
        this.setBookAbbreviation(in.readString());
        // The boolean travels as one byte: any nonzero value becomes true, matching the 1 or 0
        // written by writeToParcel.
        this.setSelected(in.readByte() != 0);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Realce objects and arrays from
     * a Parcel.
     */
    public static final Creator<Realce> CREATOR = new Creator<Realce>() {
        @Override
        public Realce createFromParcel(Parcel in) {
            return new Realce(in);
        }

        @Override
        public Realce[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills it.
            return new Realce[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeInt(this.getColor());
        dest.writeInt(this.getIdBook());
        dest.writeString(this.getBook());
        dest.writeInt(this.getHeader());
        dest.writeInt(this.getChapter());
        dest.writeString(this.getDate());
        dest.writeInt(this.getTestament());
        dest.writeInt(this.getColorIndex());
        dest.writeInt(this.getVerse_number());
        dest.writeString(this.getTitle());
        dest.writeInt(this.getIdCategory());
        dest.writeInt(this.getCountRealce());
        dest.writeInt(this.getEndPosition());
        dest.writeString(this.getNameCategory());
        dest.writeInt(this.getStartPosition());
        dest.writeString(this.getTextHighlighted());
        dest.writeString(this.getBookAbbreviation());
        dest.writeByte((byte) (this.isSelected() ? 1 : 0));


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIdBook() {
        return idBook;
    }

    public void setIdBook(int idBook) {
        this.idBook = idBook;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTestament() {
        return testament;
    }

    public void setTestament(int testament) {
        this.testament = testament;
    }

    public int getVerse_number() {
        return verse_number;
    }

    public void setVerse_number(int verse_number) {
        this.verse_number = verse_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public int getCountRealce() {
        return countRealce;
    }

    public void setCountRealce(int countRealce) {
        this.countRealce = countRealce;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public String getNameCategory() {
        return nameCategory;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public String getTextHighlighted() {
        return textHighlighted;
    }

    public void setTextHighlighted(String textHighlighted) {
        this.textHighlighted = textHighlighted;
    }

    public String getBookAbbreviation() {
        return book_abbreviation;
    }

    public void setBookAbbreviation(String book_abbreviation) {
        this.book_abbreviation = book_abbreviation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    /**
     * Builds a fresh Category on each call from idCategory and nameCategory; this highlight keeps
     * no reference to it, so edits to the returned object do not change these fields.
     */
    public Category getCategory() {
        Category category = new Category();
        category.setId(this.getIdCategory());
        category.setName(this.getNameCategory());
        return category;
    }

}
