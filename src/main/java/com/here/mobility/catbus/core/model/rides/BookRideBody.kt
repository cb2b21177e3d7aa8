/*
 * Booking request body in which both stop fields are nullable with null defaults, and
 * numberOfSeats defaults to 0.
 */
package com.here.mobility.catbus.core.model.rides

import com.squareup.moshi.Json

data class BookRideBody(
    @Json(name = "stop") val pickupStop: PickupRequest? = null,
    @Json(name = "number_of_seats") val numberOfSeats: Int = 0,
    @Json(name = "stop_id") val existingPickupStopId: String? = null
)
