/*
 * Request shape for one ride stop: a point of interest plus an optional arrival time.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Poi
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class RideStopBody(
    @Json(name = "poi")
    val poi: Poi,
    @Json(name = "arrival_time")
    val arrivalTime: LocalDateTime? = null
)
