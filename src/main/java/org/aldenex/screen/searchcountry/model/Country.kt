/*
 * Country value passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order (id, name, code, ddi, flag), or values
 * land in the wrong properties.
 */
package org.aldenex.screen.searchcountry.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int,
    val name: String,
    val code: String?,
    val ddi: String?,
    val flag: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(ddi)
        parcel.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
