/*
 * Models one rider as JSON mapped by Moshi, with an optional pick-up stop, drop-off stop, seat
 * count and booking.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class Rider(
    @Json(name = "rider") val user: User,
    @Json(name = "stop_on_id") val stopOnId: String? = null,
    @Json(name = "stop_off_id") val stopOffId: String? = null,
    @Json(name = "number_of_seats") val numberOfSeats: Int = 0,
    val booking: Booking? = null
) {
    /**
     * FROM gives the drop-off stop and TO gives the pick-up stop; the result is null when that
     * stop is unset.
     */
    fun getStop(direction: RideDirection): String? {
        return when (direction) {
            RideDirection.FROM -> stopOffId
            RideDirection.TO -> stopOnId
        }
    }
}
