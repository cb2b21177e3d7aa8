package com.here.mobility.catbus.core.data

import org.threeten.bp.LocalDateTime

/**
 * Represents a stop of a ride with additional state.
 *
 * @param stop Ride stop details.
 * @param status Current stop status.
 * @param eta Estimated time of arrival or null if not available.
 * @param confirmed Whether this stop has been confirmed.
 * @param deleted Whether this stop has been deleted.
 */
data class RideStopStatus(
  val stop: RideStop,
  val status: Status,
  val eta: LocalDateTime?,
  val confirmed: Boolean,
  val deleted: Boolean = false
)
