/*
 * Holds a category's id and name, and carries them between components as a Parcelable.
 * writeToParcel writes the id and then the name, and the Parcel constructor reads them back in
 * that same order.
 */
package org.aldenex.legacy.model.realce;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the CATEGORY table: a named group of highlights (Realce.idCategory).
 */
public class Category implements Parcelable {

    private int id;
    private String name;

    public Category() {
    }

    /**
     * Reads the int and then the String. Changing the order here without changing writeToParcel
     * would misread both fields.
     */
    protected Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Used by the platform to rebuild a Category, or an array of them, from a parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
