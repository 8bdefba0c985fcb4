/*
 * Parcelable event carrying an int type, CLICK (0) by default or LAYOUT (1). The type is the only
 * value written to a parcel.
 */
package org.aldenex.screen.signup.profile.model.event

import android.os.Parcel
import android.os.Parcelable

data class CheckinEvent(var type: Int = CLICK) : Parcelable {
  constructor(parcel: Parcel) : this(parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    /**
     * The type is never checked against these constants, so any int passes through a parcel
     * unchanged.
     */
    const val CLICK = 0

    const val LAYOUT = 1

    /**
     * Creator
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckinEvent> = object : Parcelable.Creator<CheckinEvent> {
      // Reads the single int directly rather than through the parcel constructor. Both paths
      // consume the same one int.
      override fun createFromParcel(parcel: Parcel): CheckinEvent {
        return CheckinEvent(parcel.readInt())
      }

      override fun newArray(size: Int): Array<CheckinEvent?> {
        return arrayOfNulls(size)
      }
    }
  }
}
