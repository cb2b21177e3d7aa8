/*
 * Defines the request bodies for creating a ride as a sealed set of three Moshi-serialized
 * variants, each mapping its properties to snake_case JSON names. Most variants share capacity,
 * start time, stops and the deny_new_stops, ad_hoc and ride_type flags, but each picks its own
 * defaults for the flags.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideType
import com.here.mobility.catbus.core.model.invites.InvitedRiders
import com.squareup.moshi.Json

/**
 * Because the class is sealed, a `when` over it must cover all three variants: Planned, Offered
 * and Taxi.
 */
sealed class RideBody {
    /**
     * When title is omitted, its default calls stops.first(), which throws NoSuchElementException
     * if stops is empty. Other defaults: direction TO, ad hoc, type ADHOC, new stops allowed.
     */
    data class Planned(
            @Json(name = "driver_id") val driverId: String,
            @Json(name = "capacity") val capacity: Int,
            @Json(name = "start_time") val startTime: String,
            @Json(name = "invitees") val invitedRiders: InvitedRiders,
            @Json(name = "stops") val stops: List<RideStopBody>,
            @Json(name = "gathering_id") val gatheringId: String? = null,
            // Defaults to the name of the first stop's POI
            @Json(name = "title") val title: String = stops.first().poi.name,
            @Json(name = "direction") val direction: RideDirection = RideDirection.TO,
            @Json(name = "deny_new_stops") val denyNewStops: Boolean = false,
            @Json(name = "ad_hoc") val adHoc: Boolean = true,
            @Json(name = "ride_type") val type: RideType = RideType.ADHOC
    ) : RideBody()

    /**
     * Requires gathering, title and direction explicitly, and defaults to non-ad-hoc, SHARED_RIDE
     * and allowing new stops.
     */
    data class Offered(
            @Json(name = "gathering_id") val gatheringId: String,
            @Json(name = "driver_id") val driverId: String,
            @Json(name = "title") val title: String,
            @Json(name = "direction") val direction: RideDirection,
            @Json(name = "capacity") val capacity: Int,
            @Json(name = "start_time") val startTime: String,
            @Json(name = "end_time") val endTime: String? = null,
            @Json(name = "stops") val stops: List<RideStopBody>,
            @Json(name = "deny_new_stops") val denyNewStops: Boolean = false,
            @Json(name = "ad_hoc") val adHoc: Boolean = false,
            @Json(name = "ride_type") val type: RideType = RideType.SHARED_RIDE
    ) : RideBody()

    /**
     * Has no title; userId is written under "driver_id". It defaults to denying new stops and
     * MARKETPLACE_TAXI_RIDE, and requires externalRideId.
     */
    data class Taxi(
            @Json(name = "gathering_id") val gatheringId: String,
            @Json(name = "driver_id") val userId: String,
            @Json(name = "direction") val direction: RideDirection,
            @Json(name = "capacity") val capacity: Int,
            @Json(name = "start_time") val startTime: String,
            @Json(name = "end_time") val endTime: String? = null,
            @Json(name = "stops") val stops: List<RideStopBody>,
            @Json(name = "deny_new_stops") val denyNewStops: Boolean = true,
            @Json(name = "ad_hoc") val adHoc: Boolean = false,
            @Json(name = "ride_type") val type: RideType = RideType.MARKETPLACE_TAXI_RIDE,
            @Json(name = "external_ride_id") val externalRideId: String
    ): RideBody()
}
