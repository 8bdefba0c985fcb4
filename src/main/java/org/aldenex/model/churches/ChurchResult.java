/*
 * Parcelable page of church results: a total count and a list of Churche items. Gson fills them
 * from the "Total" and "Churches" JSON fields.
 */
package org.aldenex.model.churches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChurchResult implements Parcelable{

	@SerializedName("Total")
	public int total;
	
	
	@SerializedName("Churches")
	public ArrayList<Churche> churches = null;
	
	public static final Parcelable.Creator<ChurchResult> CREATOR
    = new Parcelable.Creator<ChurchResult>() {
		
		@Override
		public ChurchResult createFromParcel(Parcel source) {
			return new ChurchResult(source);
		}

		@Override
		public ChurchResult[] newArray(int size) {
			return new ChurchResult[size];
		}
    
	};
	
	public ChurchResult(){}
	
	/**
	 * Reads the list before the int, mirroring writeToParcel. Each element is rebuilt through
	 * Churche.CREATOR.
	 */
	protected ChurchResult(Parcel in) {
			
		this.churches = in.createTypedArrayList(Churche.CREATOR);
		this.total = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeTypedList(churches);
		dest.writeInt(total);
	}

}
