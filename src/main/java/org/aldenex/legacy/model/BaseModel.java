package org.aldenex.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the church API responses: the status and the error message every answer carries.
 * Subclasses write these fields first and read them first through BaseModel(Parcel).
 */
public class BaseModel implements Parcelable {

    @SerializedName("Status")
    public int status;

    @SerializedName("ErrorMessage")
    public String errorMessage;

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
        status = in.readInt();
        errorMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(errorMessage);
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            return new BaseModel(in);
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };
}
