/*
 * Parcelable event holding one close flag, false by default. The flag is stored in the parcel as
 * an int.
 */
package org.aldenex.screen.signup.profile.model.event

import android.os.Parcel
import android.os.Parcelable

data class CloseEvent(var close: Boolean = false) : Parcelable {
  /**
   * Any nonzero int reads back as true. writeToParcel only ever writes 1 or 0.
   */
  constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if(close) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CloseEvent> {
    override fun createFromParcel(parcel: Parcel): CloseEvent {
      return CloseEvent(parcel)
    }

    override fun newArray(size: Int): Array<CloseEvent?> {
      return arrayOfNulls(size)
    }
  }
}
