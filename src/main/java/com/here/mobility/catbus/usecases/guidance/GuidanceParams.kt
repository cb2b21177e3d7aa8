/*
 * Carries the arguments for starting guidance and writes them to a Parcel field by field. CREATOR
 * reads them back in exactly the same order, so a new field must take the same position in both.
 * Booleans travel as ints, and the optional direction is preceded by a presence flag.
 */
package com.here.mobility.catbus.usecases.guidance

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RouteId

data class GuidanceParams(
    val routeId: RouteId,
    val rideId: RideId? = null,
    val simulateMode: Boolean = false,
    val popToLanding: Boolean,
    val mapTransition: NavigationContract.MapTransition?,
    val direction: RideDirection? = null
) : BaseParams {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(routeId, flags)
        parcel.writeParcelable(rideId, flags)
        // Example: simulateMode true is written as 1, and on reading, 1 != 0 gives true again.
        parcel.writeInt(if (simulateMode) 1 else 0)
        parcel.writeInt(if (popToLanding) 1 else 0)
        parcel.writeParcelable(mapTransition, flags)
        // Writes 1 followed by the enum name, or only 0 when direction is null. The reader checks
        // this flag before calling valueOf.
        direction?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuidanceParams> {
            override fun createFromParcel(parcel: Parcel) = GuidanceParams(
                parcel.readParcelable<RouteId>(GuidanceParams::class.java.classLoader)!!,
                parcel.readParcelable<RideId>(GuidanceParams::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<NavigationContract.MapTransition>(GuidanceParams::class.java.classLoader),
                if (parcel.readInt() != 0) RideDirection.valueOf(parcel.readString()!!) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<GuidanceParams>(size)
        }
    }
}
