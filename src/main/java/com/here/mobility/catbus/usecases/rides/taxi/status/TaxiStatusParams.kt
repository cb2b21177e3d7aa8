/*
 * Bundles a ride with optional gathering and ride identifiers and a nullable private-gathering
 * flag as parcelable screen parameters. Values are read back purely by position, so writeToParcel
 * and the private Parcel constructor must list them in the same order. The nullable Boolean takes
 * one int when null and two otherwise.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.sdk.demand.Ride

data class TaxiStatusParams(
    val taxiRide: Ride,
    val gatheringId: String? = null,
    val rideId: String? = null,
    val isPrivateGathering: Boolean? = null
  ) : BaseParams {
  /**
   * Reads the ride with this class's loader, then the two nullable strings. For the flag, a first
   * int of 0 means null; otherwise a second int holds the value.
   */
  private constructor(source: Parcel) : this(
      source.readParcelable(TaxiStatusParams::class.java.classLoader),
      source.readString(),
      source.readString(),
      if (source.readInt() != 0) source.readInt() != 0 else null
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(taxiRide, flags)
    dest.writeString(gatheringId)
    dest.writeString(rideId)
    // Nullable boolean: a presence flag, then the value when present
    dest.writeInt(if (isPrivateGathering != null) {
      // This runs while the outer writeInt's argument is evaluated, so the presence flag lands
      // before the value. True writes 1,1, false writes 1,0, and null writes a single 0.
      dest.writeInt(1)
      if (isPrivateGathering) 1 else 0
    } else {
      0
    })
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaxiStatusParams> =
        object : Parcelable.Creator<TaxiStatusParams> {
          override fun createFromParcel(source: Parcel): TaxiStatusParams =
              TaxiStatusParams(source)

          override fun newArray(size: Int): Array<TaxiStatusParams?> =
              arrayOfNulls(size)
        }
  }
}
