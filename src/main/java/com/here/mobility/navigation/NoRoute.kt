/*
 * Gives a placeholder Route that keeps only its id and answers every query with an empty, zero or
 * null value, so callers can hold a route without null checks.
 */
package com.here.mobility.navigation

import com.here.android.mpa.common.GeoCoordinate
import java.util.EnumSet

class NoRoute(override val routeId: RouteId) : Route {
    override fun viaSegment(): String {
        return ""
    }

    override fun viaSegment(routesList: List<Route>): Map<Route, String> {
        return mutableMapOf()
    }

    override fun startOrientation(): Float? {
        return null
    }

    /**
     * Creation time is a fixed 0, not the time of construction.
     */
    override val creationTimestamp
        get():Long = 0

    override fun timeToArrivalInSeconds(): Int {
        return 0
    }

    override val violations: EnumSet<RouteViolations>  = EnumSet.noneOf(RouteViolations::class.java)

    override fun lengthInMeters(): Int {
        return 0
    }

    override val waypoints: List<Coordinate> = listOf<Coordinate>()
    override fun calculateDistanceToWaypoint(waypointIndex: Int): Double {
        return  0.0
    }

    override fun calculateWaypointsTTAs(): List<WaypointTta> {
        return listOf()
    }

    override fun getMapMatchedCoordinate(original: Coordinate): Coordinate? {
        return null
    }
    override val geometry: List<Coordinate> = listOf<Coordinate>()
    /**
     * A new degenerate box with both corners at latitude 0, longitude 0 is built on each read.
     */
    override val routeBoundingBox: BoundingBox
        get() = BoundingBox(GeoCoordinate(0.0, 0.0),GeoCoordinate(0.0,0.0))

}
