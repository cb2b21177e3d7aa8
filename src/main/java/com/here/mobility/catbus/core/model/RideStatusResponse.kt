/*
 * Sealed result of ride status updates: a Ride, or an Error holding the Throwable.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.sdk.demand.Ride

sealed class RideStatusResponse {
    data class Data(val ride: Ride) : RideStatusResponse()

    data class Error(val error: Throwable) : RideStatusResponse()
}
