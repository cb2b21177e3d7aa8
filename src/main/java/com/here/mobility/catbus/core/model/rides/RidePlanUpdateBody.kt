/*
 * Moshi body for changing a ride's start time, its stops, or both; either field defaults to null.
 */
package com.here.mobility.catbus.core.model.rides

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class RidePlanUpdateBody(
    @Json(name = "start_time") val startTime: LocalDateTime? = null,
    @Json(name = "stops") val stops: List<EditRideStop>? = null
)
