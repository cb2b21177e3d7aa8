/*
 * Ride edit request with an optional string start time and an optional list of stops.
 */
package com.here.mobility.catbus.core.model.rides

import com.squareup.moshi.Json

data class UpdateRideBody(
    @Json(name = "start_time")
    val startTime: String? = null,
    @Json(name = "stops")
    val stops: List<UpdateRideStop>? = null
)
