/*
 * Booking record deserialized with Moshi. Each @Json name gives the JSON key, and eta_delay fills
 * extraMinutes, which defaults to 0 when a Kotlin caller omits it.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class Booking(
    @Json(name = "id")
    val id: String,
    @Json(name = "user")
    val user: User,
    @Json(name = "ride_id")
    val rideId: String,
    @Json(name = "stop")
    val stop: RideStop,
    @Json(name = "status")
    val status: BookingStatus,
    @Json(name = "number_of_seats")
    val numberOfSeats: Int,
    @Json(name = "eta_delay")
    val extraMinutes: Int = 0
)
