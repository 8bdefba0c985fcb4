/*
 * Parcelable record of monthly and yearly check-in counts plus an optional last check-in. The
 * nested LastCheckinProgress is written after an int presence flag, so a null value survives the
 * round trip.
 */
package org.aldenex.screen.signup.profile.progress.model

import android.os.Parcel
import android.os.Parcelable

data class CheckinProgress(var checkinsInMonth: Int = 0,
                           var checkinsInYear: Int = 0,
                           var lastCheckin: LastCheckinProgress?
                           ) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else LastCheckinProgress.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkinsInMonth)
        parcel.writeInt(checkinsInYear)
        if (lastCheckin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline, not as a separate parcelable, so the reading
            // side must read them directly through createFromParcel.
            lastCheckin!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckinProgress> {
        override fun createFromParcel(parcel: Parcel): CheckinProgress {
            return CheckinProgress(parcel)
        }

        override fun newArray(size: Int): Array<CheckinProgress?> {
            return arrayOfNulls(size)
        }
    }
}
