/*
 * Wraps one integer, institutionRelationship (default 1), as a Parcelable so it can be passed in a
 * Bundle or Intent. The private Parcel constructor reads fields in the order writeToParcel writes
 * them.
 */
package org.aldenex.denario.model.domain.account

import android.os.Parcel
import android.os.Parcelable

data class CreateChurchBody(
    var institutionRelationship: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateChurchBody> = object : Parcelable.Creator<CreateChurchBody> {
            override fun createFromParcel(parcel: Parcel): CreateChurchBody {
                return CreateChurchBody(parcel)
            }

            override fun newArray(size: Int): Array<CreateChurchBody?> {
                return arrayOfNulls(size)
            }
        }
    }


    private constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    /**
     * This must stay in step with the private constructor's readInt. Any new field has to be
     * written here and read there in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(institutionRelationship)
    }

    override fun describeContents(): Int {
        return 0
    }
}
