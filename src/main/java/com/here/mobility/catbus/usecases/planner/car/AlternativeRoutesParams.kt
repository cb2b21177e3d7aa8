/*
 * Bundles the candidate routes, the selected route and a ride plan into a Parcelable parameter
 * object so they can travel through Android's Parcel mechanism. writeToParcel writes a route
 * count, then each route, then the selected route and the plan. The Creator reads them back in
 * exactly that order, so any change to one side must be mirrored in the other.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.navigation.RouteId

data class AlternativeRoutesParams(
        val routes: List<RouteId>,
        val selectedRoute: RouteId,
        val ridePlan: RidePlan
) : BaseParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count goes first so the reader knows how many route entries come before the
            // selected route; for example, three routes write 3 followed by three parcelables.
            writeInt(routes.size)
            routes.forEach { writeParcelable(it, flags) }
            writeParcelable(selectedRoute, flags)
            writeParcelable(ridePlan, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<AlternativeRoutesParams> {

        override fun createFromParcel(source: Parcel): AlternativeRoutesParams {
            // Reads the count, then that many RouteIds. A count of 0 gives an empty list, and
            // reading moves straight on to the selected route.
            val waypoints = (0 until source.readInt()).mapTo(mutableListOf()) {
                source.readParcelable<RouteId>(AlternativeRoutesParams::class.java.classLoader)
            }
            val selectedRoute = source.readParcelable<RouteId>(AlternativeRoutesParams::class.java.classLoader)
            val ridePlan = source.readParcelable<RidePlan>(AlternativeRoutesParams::class.java.classLoader)
            return AlternativeRoutesParams(waypoints, selectedRoute, ridePlan)
        }

        override fun newArray(size: Int) = arrayOfNulls<AlternativeRoutesParams?>(size)

    }
}
