/*
 * Parcelable event with an optional relation code, 1 by default. Its parcel form keeps null
 * distinct from every int value.
 */
package org.aldenex.screen.signup.profile.model.event

import android.os.Parcel
import android.os.Parcelable

data class RelationEvent(var relation: Int? = 1) : Parcelable {
  // A leading 0/1 flag marks whether a relation value follows
  constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Copying to a local lets the mutable property smart cast to Int.
    val relation = relation
    if (relation == null) {
      // Null writes only 0, while 3 writes 1 and then 3.
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(relation)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RelationEvent> {
    override fun createFromParcel(parcel: Parcel): RelationEvent {
      return RelationEvent(parcel)
    }

    override fun newArray(size: Int): Array<RelationEvent?> {
      return arrayOfNulls(size)
    }
  }
}
