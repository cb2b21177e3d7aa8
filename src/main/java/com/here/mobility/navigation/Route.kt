/*
 * Common view of a calculated route: id, length, time to arrival, violations, waypoints, geometry
 * and bounding box, plus per-waypoint distance and arrival-time queries.
 */
package com.here.mobility.navigation

import java.util.EnumSet

interface Route {
    val routeId: RouteId
    fun lengthInMeters(): Int
    fun startOrientation(): Float?
    fun timeToArrivalInSeconds(): Int
    val violations:EnumSet<RouteViolations>
    fun viaSegment():String
    fun viaSegment(routesList: List<Route>): Map<Route, String>
    fun calculateDistanceToWaypoint(waypointIndex: Int): Double
    fun calculateWaypointsTTAs(): List<WaypointTta>
    val waypoints: List<Coordinate>
    /**
     * Nullable; NoRoute always returns null.
     */
    fun getMapMatchedCoordinate(original: Coordinate): Coordinate?
    val creationTimestamp: Long
    val geometry:List<Coordinate>
    val routeBoundingBox:BoundingBox
}
