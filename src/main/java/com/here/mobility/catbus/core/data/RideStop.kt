package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Represents the different stops of a ride.
 *
 * @param id Ride stop identifier.
 * @param poi Ride stop location.
 * @param arrivalTime Arrival time at this stop. null if not specified.
 * @param live Live stop data.
 */
data class RideStop(
  @Json(name = "id") val id: String,
  @Json(name = "poi") val poi: Poi,
  @Json(name = "arrival_time") val arrivalTime: LocalDateTime? = null,
  @Json(name = "live") val live: SimpleLiveStopStatus = SimpleLiveStopStatus()
)
