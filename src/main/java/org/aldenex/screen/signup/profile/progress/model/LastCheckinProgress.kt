/*
 * Parcelable record of the last check-in: church id, church name and date, all nullable strings
 * that default to empty. It reaches CheckinDialogFragment through its arguments and is nested
 * inside CheckinProgress.
 */
package org.aldenex.screen.signup.profile.progress.model

import android.os.Parcel
import android.os.Parcelable
import org.aldenex.base.BaseModel

data class LastCheckinProgress(var churchId: String? = "",
                               var churchName: String? = "",
                               var checkinDate: String? = ""
                               ) : BaseModel(), Parcelable {
    /**
     * The read order must match writeToParcel. readString returns null for strings that were
     * written as null, so the nullable fields round-trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(churchId)
        parcel.writeString(churchName)
        parcel.writeString(checkinDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastCheckinProgress> {
        override fun createFromParcel(parcel: Parcel): LastCheckinProgress {
            return LastCheckinProgress(parcel)
        }

        override fun newArray(size: Int): Array<LastCheckinProgress?> {
            return arrayOfNulls(size)
        }
    }
}
