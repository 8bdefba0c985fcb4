/*
 * Gson model whose "Result" field holds a ChurchResult. It extends BaseModel and adds that nested
 * result to the parcel.
 */
package org.aldenex.model.churches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.aldenex.model.BaseModel;

public class Churchers extends BaseModel {

	@SerializedName("Result")
	public ChurchResult result;
	
	
	 @Override
	    public int describeContents() {
	        return 0;
	    }

	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
	    	
	    	// The base class writes its own fields first. The Parcel constructor's super(in)
	    	// consumes that same prefix before result is read, so the two sides must change
	    	// together.
	    	super.writeToParcel(dest, flags);
	    	dest.writeParcelable(result, flags);
	        
	       
	    }

	    public Churchers() {
	    	
	    }

	    protected Churchers(Parcel in) {
	    	super(in);
	    	// The ChurchResult class loader lets the nested parcelable be located when it is
	    	// unmarshalled.
	    	result = in.readParcelable(ChurchResult.class.getClassLoader());
	    	
	    }

	    public static final Parcelable.Creator<Churchers> CREATOR
	            = new Parcelable.Creator<Churchers>() {
	        public Churchers createFromParcel(Parcel in) {
	            return new Churchers(in);
	        }

	        public Churchers[] newArray(int size) {
	            return new Churchers[size];
	        }
	    };


}
