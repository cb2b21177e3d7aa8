/*
 * Base for booking-update request bodies, carrying an optional status, stop id and stop under
 * fixed JSON names.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.BookingStatus
import com.squareup.moshi.Json

sealed class UpdateBookingBody(
    @Json(name = "status") open val status: BookingStatus?,
    @Json(name = "stop_id") open val stopId: String?,
    @Json(name = "stop") open val stop: PickupRequest?
)
