/*
 * Parcelable pair of a code string and a url string. Both are nullable and both must be passed to
 * the constructor.
 */
package org.aldenex.screen.signup.profile.progress.model

import android.os.Parcel
import android.os.Parcelable

data class QrCodeProgress(var code: String?, var url: String?) : Parcelable {
    /**
     * Reads code and then url, the same order writeToParcel writes them. Changing the order on
     * either side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeProgress> {
        override fun createFromParcel(parcel: Parcel): QrCodeProgress {
            return QrCodeProgress(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeProgress?> {
            return arrayOfNulls(size)
        }
    }
}
