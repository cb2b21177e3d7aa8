/*
 * Describes the car route shown in the planner, either still loading or available with routes, a
 * travel duration, a via name and whether driving can start; both states carry the origin and
 * destination.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.data.Location
import org.threeten.bp.Duration

sealed class RouteInfo {
    abstract val originLocation: Location
    abstract val destinationLocation: Location
    abstract val routes: List<MapRoute>

    data class Available(
        override val originLocation: Location,
        override val destinationLocation: Location,
        override val routes: List<MapRoute>,
        val canDrive: Boolean,
        val duration: Duration,
        val viaName: String
    ) : RouteInfo()

    data class Loading(
        override val originLocation: Location,
        override val destinationLocation: Location
    ) : RouteInfo() {
        // Loading has no routes yet, so map code that reads routes draws only the endpoint
        // markers.
        override val routes: List<MapRoute> = emptyList()
    }
}
