/*
 * Parcelable record of a text selection inside a chapter: start and end offsets, position, verse
 * number, the selected text and the owning Chapter. The Chapter is nested through writeParcelable
 * and read back with Chapter's class loader so its CREATOR can be found; reads follow the write
 * order exactly.
 */
package org.aldenex.legacy.model.bible;

import android.os.Parcel;
import android.os.Parcelable;

import org.aldenex.util.view.TextLiveo;

public class SelectionModel implements Parcelable {

    public static final Creator<SelectionModel> CREATOR = new Creator<SelectionModel>() {
        @Override
        public SelectionModel createFromParcel(Parcel source) {
            return new SelectionModel(source);
        }

        @Override
        public SelectionModel[] newArray(int size) {
            return new SelectionModel[size];
        }
    };
    public int end;
    public int start;
    public int position;
    public int verseNumber;
    public String text;
    public Chapter chapter;

    /**
     * Builds share text as the book, chapter and colon, a newline, then the view's current
     * selection; chapter must be non-null, and the text field is not used.
     */
    public String getTextShared(TextLiveo mTextView) {
        return this.chapter.getBook() + " " +
                this.chapter.getChapter() + ":\n" +
                mTextView.getSelectionText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.end);
        dest.writeInt(this.start);
        dest.writeInt(this.position);
        dest.writeInt(this.verseNumber);
        dest.writeString(this.text);
        dest.writeParcelable(this.chapter, flags);
    }

    public SelectionModel() {
    }

    private SelectionModel(Parcel in) {
        this.end = in.readInt();
        this.start = in.readInt();
        this.position = in.readInt();
        this.verseNumber = in.readInt();
        this.text = in.readString();
        this.chapter = in.readParcelable(Chapter.class.getClassLoader());
    }
}
