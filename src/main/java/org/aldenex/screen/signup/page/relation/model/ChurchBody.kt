/*
 * Holds the church-relationship answers of the sign-up form and moves them across a Parcel by
 * hand. writeToParcel and createFromParcel must list the fields in the same order, because the
 * parcel carries no names. Strings go straight through writeString, while Int and Boolean fields
 * use flagged slots.
 */
package org.aldenex.screen.signup.page.relation.model

import android.os.Parcel
import android.os.Parcelable

data class ChurchBody(
    var churchId: String? = null,
    var churchName: String? = null,
    var group: Int?,
    var institutionRelationship: Int?,
    var waterBaptism: Boolean? = false,
    var waterBaptismDate: String? = null,
    var baptismResponsible: String? = null,
    var holySpiritBaptism: Boolean? = false,
    var holySpiritBaptismDate: String? = null,
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(churchId)
        parcel.writeString(churchName)
        // Copied to a local so the smart cast to non-null holds; a var property could change
        // between the check and the write.
        val group = group
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group)
        }
        val institutionRelationship = institutionRelationship
        if (institutionRelationship == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(institutionRelationship)
        }
        val waterBaptism = waterBaptism
        if (waterBaptism == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes 1 or 0 after its flag, so true is written as 1, 1 and null as a
            // single 0.
            parcel.writeInt(if (waterBaptism) 1 else 0)
        }
        parcel.writeString(waterBaptismDate)
        parcel.writeString(baptismResponsible)
        val holySpiritBaptism = holySpiritBaptism
        if (holySpiritBaptism == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (holySpiritBaptism) 1 else 0)
        }
        parcel.writeString(holySpiritBaptismDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChurchBody> {
        override fun createFromParcel(parcel: Parcel): ChurchBody {
            // Arguments evaluate left to right, so each flag is read before its value; a 0 flag
            // yields null without consuming another int, e.g. ints 1, 5 give group 5 and 0 gives
            // null.
            return ChurchBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChurchBody?> {
            return arrayOfNulls(size)
        }
    }
}
