/*
 * Parcelable event carrying a nullable church id and name, written and read as two strings in that
 * order.
 */
package org.aldenex.screen.signup.profile.model.event

import android.os.Parcel
import android.os.Parcelable

data class ChurchEvent(var id: String?, var name: String?) : Parcelable {

  /**
   * Both reads accept null, matching the nullable properties, so a missing id or name survives the
   * round trip.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChurchEvent> {
    override fun createFromParcel(parcel: Parcel): ChurchEvent {
      return ChurchEvent(parcel)
    }

    override fun newArray(size: Int): Array<ChurchEvent?> {
      return arrayOfNulls(size)
    }
  }
}
