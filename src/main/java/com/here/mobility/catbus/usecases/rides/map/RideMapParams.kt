/*
 * Carries a ride id and an optional user location to the ride map screen as a Parcelable.
 */
package com.here.mobility.catbus.usecases.rides.map

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.framework.BaseParams

data class RideMapParams(
    val rideId: String,
    val userLocation: Location?
) : BaseParams
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(rideId)
        dest.writeParcelable(userLocation, flags)
    }

    companion object CREATOR : Parcelable.Creator<RideMapParams>
    {
        /**
         * Fields are read back in the order writeToParcel wrote them, rideId then userLocation;
         * the class loader is needed to rebuild the nested Location parcelable.
         */
        override fun createFromParcel(parcel: Parcel) =
            RideMapParams(
                parcel.readString(),
                parcel.readParcelable(RideMapParams::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<RideMapParams?> {
            return arrayOfNulls(size)
        }
    }
}
