/*
 * Wraps a TaxiRideDetails as the parcelable launch parameters of the ride details screen.
 * Parceling delegates entirely to TaxiRideDetails, which writes the ride and reads it back.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

data class TaxiRideDetailsParams(val taxiRide: TaxiRideDetails) :
        BaseParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the ride is written, with flags 0 rather than the given flags.
        taxiRide.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<TaxiRideDetailsParams> {

        override fun createFromParcel(source: Parcel): TaxiRideDetailsParams {
            // Reads with TaxiRideDetails.CREATOR, mirroring writeToParcel.
            return TaxiRideDetailsParams(TaxiRideDetails.CREATOR.createFromParcel(source))

        }

        override fun newArray(size: Int): Array<TaxiRideDetailsParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiRideDetailsParams> = Creator()
    }
}
