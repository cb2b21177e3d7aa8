/*
 * Identifies a gathering together with a ride direction, and parcels them as two strings with the
 * direction stored by its enum name.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcel
import android.os.Parcelable

data class RideGatheringId(val gatheringId: String, val direction: RideDirection) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(gatheringId)
    dest.writeString(direction.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RideGatheringId> =
        object : Parcelable.Creator<RideGatheringId> {
          // Fields are read in the order writeToParcel wrote them; valueOf throws if the stored
          // name matches no RideDirection constant.
          override fun createFromParcel(parcel: Parcel) =
              RideGatheringId(parcel.readString(), RideDirection.valueOf(parcel.readString()))

          override fun newArray(size: Int) = arrayOfNulls<RideGatheringId>(size)
        }
  }
}
