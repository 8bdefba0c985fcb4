/*
 * Church record that Android can pass in a Parcel. The id, name, city and imagePath fields are
 * written in that order, and the Parcel constructor, which CREATOR calls, reads them back in the
 * same order.
 */
package org.aldenex.screen.signup.page.relation.search.model

import android.os.Parcel
import android.os.Parcelable

data class RelationChurch(
    val id: Long,
    val name: String,
    val city: String?,
    val imagePath: String
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationChurch> {
        override fun createFromParcel(parcel: Parcel): RelationChurch {
            return RelationChurch(parcel)
        }

        override fun newArray(size: Int): Array<RelationChurch?> {
            return arrayOfNulls(size)
        }
    }
}
