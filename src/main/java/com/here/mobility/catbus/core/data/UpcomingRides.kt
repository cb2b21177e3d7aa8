/*
 * Wraps the upcomingRides JSON list and exposes each entry converted to an UpcomingRide.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class UpcomingRides(
	@Json(name = "upcomingRides")
	val internalUpcomingRides: List<ExpandedUpcomingRide> = emptyList()
) {
	val upcomingRides: List<UpcomingRide> = internalUpcomingRides.map { it.toUpcomingRide() }
}
