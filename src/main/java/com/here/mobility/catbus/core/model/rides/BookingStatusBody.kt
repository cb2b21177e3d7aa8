/*
 * Sends a BookingStatus under "status", while gatheringId carries Gson's @Expose with both
 * directions off, which Moshi does not read.
 */
package com.here.mobility.catbus.core.model.rides

import com.google.gson.annotations.Expose
import com.here.mobility.catbus.core.data.BookingStatus
import com.squareup.moshi.Json

data class BookingStatusBody(
    @Json(name = "status") val status: BookingStatus,
    @Expose(deserialize = false, serialize = false) val gatheringId: String? = null
)
