/*
 * Response envelope whose "Result" key is a single string, parcelled after the base model's
 * fields.
 */
package org.aldenex.model.domain.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.aldenex.legacy.model.BaseModel;

public class ResultChurch extends BaseModel{

    @SerializedName("Result")
    public String result;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base fields, then the string, and the parcel constructor mirrors it; a null
        // string survives the round trip as null.
        super.writeToParcel(dest, flags);
        dest.writeString(result);
    }

    public ResultChurch() {
    }

    private ResultChurch(Parcel in) {
        super(in);
        result = in.readString();
    }

    public static final Parcelable.Creator<ResultChurch> CREATOR = new Parcelable.Creator<ResultChurch>() {
        @Override
        public ResultChurch createFromParcel(Parcel source) {
            return new ResultChurch(source);
        }

        @Override
        public ResultChurch[] newArray(int size) {
            return new ResultChurch[size];
        }
    };
}
