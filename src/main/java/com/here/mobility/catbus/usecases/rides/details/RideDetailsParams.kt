/*
 * Carries a ride id and an optional selectable place id between Android components as a
 * Parcelable.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.os.Parcel
import android.os.Parcelable

data class RideDetailsParams(override val rideId: String, val selectablePlaceId: String? = null) : BaseRideDetailsParams(rideId), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The strings are written as rideId and then selectablePlaceId, which must match the read
     * order in createFromParcel. A null place id round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideId)
        parcel.writeString(selectablePlaceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideDetailsParams> = object : Parcelable.Creator<RideDetailsParams> {
            override fun createFromParcel(parcel: Parcel): RideDetailsParams {
                return RideDetailsParams(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RideDetailsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
