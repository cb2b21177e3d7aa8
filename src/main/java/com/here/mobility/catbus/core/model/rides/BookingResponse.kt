/*
 * Moshi wrapper that unwraps the Booking found under the "booking" key.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.squareup.moshi.Json

data class BookingResponse(
    @Json(name = "booking") val booking: Booking
)
