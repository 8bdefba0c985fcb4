/*
 * Parcelable wrapper around one ProfileChurchBody. It adds no fields of its own, so its parcel
 * form is exactly the body's parcel form.
 */
package org.aldenex.screen.signup.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileChurch(var profile: ProfileChurchBody): Parcelable {
  /**
   * Reads exactly what writeToParcel wrote, which is the body's two strings in order.
   */
  constructor(parcel: Parcel) : this(ProfileChurchBody.CREATOR.createFromParcel(parcel)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    profile.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProfileChurch> {
    override fun createFromParcel(parcel: Parcel): ProfileChurch {
      return ProfileChurch(parcel)
    }

    override fun newArray(size: Int): Array<ProfileChurch?> {
      return arrayOfNulls(size)
    }
  }
}
