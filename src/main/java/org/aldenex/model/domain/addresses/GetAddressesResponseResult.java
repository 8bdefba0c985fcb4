/*
 * Response envelope whose "Result" key holds an AddressesResult page, made Parcelable on top of
 * the base model's own fields.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.model.BaseModel;

public class GetAddressesResponseResult extends BaseModel {

    @SerializedName("Result")
    public AddressesResult result;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the private constructor calls super(in) before anything
        // else, which keeps both sides aligned ahead of the nested page.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(result, flags);
    }

    public GetAddressesResponseResult() {
    }

    private GetAddressesResponseResult(Parcel in) {
        super(in);
        // Passing AddressesResult's class loader lets the nested Parcelable be found on read, and
        // a page written as null reads back as null.
        result = in.readParcelable(AddressesResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetAddressesResponseResult> CREATOR = new Parcelable.Creator<GetAddressesResponseResult>() {
        @Override
        public GetAddressesResponseResult createFromParcel(Parcel source) {
            return new GetAddressesResponseResult(source);
        }

        @Override
        public GetAddressesResponseResult[] newArray(int size) {
            return new GetAddressesResponseResult[size];
        }
    };
}
