/*
 * Parameters for editing a ride, sent through a Parcel as just the ride id.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.os.Parcel
import android.os.Parcelable

data class EditRideDetailsParams(override val rideId: String) : BaseRideDetailsParams(rideId), Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only rideId, and createFromParcel must read it back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(rideId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditRideDetailsParams> {
            // A null string read back throws IllegalArgumentException rather than building params
            // without an id.
            override fun createFromParcel(source: Parcel): EditRideDetailsParams {
                return EditRideDetailsParams(
                    source.readString() ?: throw IllegalArgumentException("RideID is needed!")
                )
            }

            override fun newArray(size: Int): Array<EditRideDetailsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
