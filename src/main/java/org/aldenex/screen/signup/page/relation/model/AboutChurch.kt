/*
 * Parcelable wrapper around one ChurchBody that adds no data of its own, so its parcel layout is
 * exactly a bare ChurchBody.
 */
package org.aldenex.screen.signup.page.relation.model

import android.os.Parcel
import android.os.Parcelable

data class AboutChurch(
    var profile: ChurchBody,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates entirely, so reading must also start directly with ChurchBody's fields.
        profile.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutChurch> {
        override fun createFromParcel(parcel: Parcel): AboutChurch {
            return AboutChurch(ChurchBody.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AboutChurch?> {
            return arrayOfNulls(size)
        }
    }
}
