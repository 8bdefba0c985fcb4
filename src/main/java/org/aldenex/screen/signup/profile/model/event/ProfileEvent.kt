/*
 * Parcelable event carrying a name, an index and a relation code, with defaults of empty string, 0
 * and 1. The fields go to the parcel as a string and two ints, in that order.
 */
package org.aldenex.screen.signup.profile.model.event

import android.os.Parcel
import android.os.Parcelable

data class ProfileEvent(var name: String = "",
                        var index: Int = 0,
                        var relation: Int = 1) : Parcelable {
  /**
   * The !! throws if the string read back is null. Because name is non-null, writeToParcel never
   * writes a null in that position.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeInt(index)
    parcel.writeInt(relation)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProfileEvent> {
    override fun createFromParcel(parcel: Parcel): ProfileEvent {
      return ProfileEvent(parcel)
    }

    override fun newArray(size: Int): Array<ProfileEvent?> {
      return arrayOfNulls(size)
    }
  }
}
