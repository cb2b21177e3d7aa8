/*
 * Bundles a driver ride with the id of its last reached stop.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.model.rides.DriverRide

data class RideDashboardAspectParams(
    val ride: DriverRide,
    val lastReachedStopId: String?
)
