package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.model.rides.DriverRide

/**
 * Returns a copy without stops whose id is in deletedStops; order is kept.
 */
private fun DriverRide.without(deletedStops: List<String>) = copy(
    ride = ride.copy(
        stops = ride.stops.filterNot { deletedStops.contains(it.id) }
    )
)
