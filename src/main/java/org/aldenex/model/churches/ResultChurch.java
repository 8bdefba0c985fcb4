/*
 * Gson model carrying a single string "Result" on top of the BaseModel fields, made Parcelable so
 * it can be passed between components.
 */
package org.aldenex.model.churches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.aldenex.model.BaseModel;

public class ResultChurch extends BaseModel{

	@SerializedName("Result")
	public String result;

	    @Override
	    public int describeContents() {
	        return 0;
	    }

	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
	    	
	    	// The base fields are written before result, and the Parcel constructor reads them in
	    	// the same order through super(in). Changing only one side would misalign every value
	    	// read after the change.
	    	super.writeToParcel(dest, flags);
	    	dest.writeString(result);
	        
	    }

	    public ResultChurch() {
	       
	    }

	    protected ResultChurch(Parcel in) {
	    	super(in);
	    	result =in.readString();
	       
	    }

	    public static final Parcelable.Creator<ResultChurch> CREATOR
	            = new Parcelable.Creator<ResultChurch>() {
	        public ResultChurch createFromParcel(Parcel in) {
	            return new ResultChurch(in);
	        }

	        public ResultChurch[] newArray(int size) {
	            return new ResultChurch[size];
	        }
	    };
	 
	
}
