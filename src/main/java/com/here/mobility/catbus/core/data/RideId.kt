/*
 * Pairs a ride id with its gathering id and parcels both as strings.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcel
import android.os.Parcelable

data class RideId(val rideId: String, val gatheringId: String) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(rideId)
    dest.writeString(gatheringId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RideId> =
        object : Parcelable.Creator<RideId> {
          // Read order must mirror writeToParcel, rideId first and then gatheringId, since both
          // are plain strings and a swap would go unnoticed.
          override fun createFromParcel(parcel: Parcel) =
              RideId(parcel.readString(), parcel.readString())

          override fun newArray(size: Int) = arrayOfNulls<RideId>(size)
        }
  }
}
