/*
 * Describes a ride response for Moshi to parse: the outer object holds the ride, the caller's own
 * booking, every booking and optional gathering info, and the nested ride holds driver, start
 * time, stops and sub-objects for live status, sharing and gathering. Fields given Kotlin defaults
 * may be absent from the JSON.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.User
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Only "ride" has no default, so a payload without it cannot produce an instance, while the other
 * three keys may be missing.
 */
data class RideResponseJson(
    @Json(name = "ride")
    val ride: RideJson,

    @Json(name = "my_booking")
    val myBooking: Booking? = null,

    @Json(name = "bookings")
    val bookings: List<Booking> = emptyList(),

    @Json(name = "gathering")
    val gathering: GatheringContent.Info? = null
) {

    /**
     * Id, driver, start time and stops are required; the rest fall back to defaults, with
     * destinationEta empty rather than null.
     */
    data class RideJson(
        @Json(name = "id")
        val id: String,

        @Json(name = "driver")
        val driver: User,

        @Json(name = "start_time")
        val startTime: LocalDateTime,

        @Json(name = "stops")
        val stops: List<RideStop>,

        @Json(name = "ride_vehicle_type")
        val rideVehicleType: RideVehicleType = RideVehicleType.UNKNOWN,

        @Json(name = "destination_eta")
        val destinationEta: String = "",

        @Json(name = "live")
        val live: LiveJson = LiveJson(),

        @Json(name = "sharable_ride")
        val sharableRide: SharableRideJson = SharableRideJson(),

        @Json(name = "gathering")
        val gathering: RideGatheringJson? = null,

        @Json(name = "external_ride_id")
        val externalRideId: String? = null
    ) {

        /**
         * A missing "live" object reads as NOT_STARTED.
         */
        data class LiveJson(
            @Json(name = "status")
            val status: LiveRideStatus = LiveRideStatus.NOT_STARTED
        )

        /**
         * A missing "sharable_ride" gives capacity and free seats of 0 with share type UNKNOWN;
         * nothing checks free seats against capacity.
         */
        data class SharableRideJson(
            @Json(name = "capacity")
            val capacity: Int = 0,

            @Json(name = "number_of_available_seats")
            val numberOfAvailableSeats: Int = 0,

            @Json(name = "ride_share_type")
            val rideShareType: RideShareType = RideShareType.UNKNOWN
        )

        /**
         * Both keys are required whenever "gathering" is present.
         */
        data class RideGatheringJson(
            @Json(name = "gathering_direction")
            val gatheringDirection: RideDirection,

            @Json(name = "gathering_id")
            val gatheringId: String
        )
    }
}
