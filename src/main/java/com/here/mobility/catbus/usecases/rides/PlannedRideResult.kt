/*
 * A Result that carries one RideId across parcels. writeToParcel writes it with writeParcelable,
 * and the CREATOR reads it back using this class's class loader.
 */
package com.here.mobility.catbus.usecases.rides

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.framework.Result

internal data class PlannedRideResult(
    val id: RideId
) : Result {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannedRideResult> = object : Parcelable.Creator<PlannedRideResult> {
            // The !! throws NullPointerException on a null read; writeToParcel always writes the
            // non-null id, so parcels it produced read back.
            override fun createFromParcel(source: Parcel) =
                PlannedRideResult(source.readParcelable<RideId>(PlannedRideResult::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<PlannedRideResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
