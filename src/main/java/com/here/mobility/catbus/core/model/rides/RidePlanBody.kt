/*
 * Request body for planning a ride, serialized by Moshi under the snake_case keys in each @Json
 * annotation. Nested types carry sharing settings and an optional gathering; gathering and
 * externalRideId default to null, while sharableRide has no default and must always be passed,
 * even as null.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.RideDirection
import com.squareup.moshi.Json

data class RidePlanBody(
    @Json(name = "vehicle_type") val vehicleType: RideVehicleType,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "stops") val stops: List<RideStopBody>,
    @Json(name = "sharable_ride") val sharableRide: SharableRide?,
    @Json(name = "gathering") val gathering: Gathering? = null,
    @Json(name = "external_ride_id") val externalRideId: String? = null
) {
    data class SharableRide(
        @Json(name = "ride_share_type") val type: RideShareType,
        @Json(name = "capacity") val capacity: Int,
        @Json(name = "deny_new_stops") val denyNewStops: Boolean = false
    )

    data class Gathering(
        @Json(name = "gathering_id") val gatheringId: String,
        @Json(name = "gathering_direction") val gatheringDirection: RideDirection
    )
}
