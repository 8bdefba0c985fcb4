/*
 * Parcelable page of church results that Gson decodes from the "Churches" and "Total" keys, so the
 * page can be passed between Android components.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressesResult implements Parcelable {

    @SerializedName("Churches")
    public ArrayList<Church> churches = null;
    @SerializedName("Total")
    public int total;

    public static final Creator<AddressesResult> CREATOR = new Creator<AddressesResult>() {
        @Override
        public AddressesResult createFromParcel(Parcel source) {
            return new AddressesResult(source);
        }

        @Override
        public AddressesResult[] newArray(int size) {
            return new AddressesResult[size];
        }
    };

    public AddressesResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Churches are written before total, and the parcel constructor reads them in this same
        // order, so the two must change together.
        dest.writeTypedList(churches);
        dest.writeInt(total);
    }

    private AddressesResult(Parcel in) {
        // Church.CREATOR rebuilds each list item, so Church must stay Parcelable with a matching
        // layout.
        churches = in.createTypedArrayList(Church.CREATOR);
        total = in.readInt();
    }

}
