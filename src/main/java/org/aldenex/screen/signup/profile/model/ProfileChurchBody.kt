/*
 * Parcelable pair made of a nullable church id and a nullable church name, both null by default.
 */
package org.aldenex.screen.signup.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileChurchBody(var churchId: String? = null, var churchName: String? = null) : Parcelable {
  /**
   * Reads in the same order writeToParcel writes, id then name. Changing the order on only one
   * side would swap the two values.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(churchId)
    parcel.writeString(churchName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProfileChurchBody> {
    override fun createFromParcel(parcel: Parcel): ProfileChurchBody {
      return ProfileChurchBody(parcel)
    }

    override fun newArray(size: Int): Array<ProfileChurchBody?> {
      return arrayOfNulls(size)
    }
  }
}
