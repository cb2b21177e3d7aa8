/*
 * Sealed result of ride location tracking: either a ride paired with its location, or the error.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideLocation

sealed class RideLocationResponse {
    data class Data(val rideLocationData: Pair<Ride, RideLocation>) : RideLocationResponse()

    data class Error(val error: Throwable) : RideLocationResponse()
}
