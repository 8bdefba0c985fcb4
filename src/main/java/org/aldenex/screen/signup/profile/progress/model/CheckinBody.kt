/*
 * Parcelable holder for a single check-in date string, which defaults to
 * DateUtil.getTodayTimeZone() when the object is constructed.
 */
package org.aldenex.screen.signup.profile.progress.model

import android.os.Parcel
import android.os.Parcelable
import org.aldenex.denario.util.DateUtil

data class CheckinBody(var checkinDate: String = DateUtil.getTodayTimeZone()) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote. The non-null assertion makes a null
     * string in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkinDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckinBody> {
        override fun createFromParcel(parcel: Parcel): CheckinBody {
            return CheckinBody(parcel)
        }

        override fun newArray(size: Int): Array<CheckinBody?> {
            return arrayOfNulls(size)
        }
    }
}
