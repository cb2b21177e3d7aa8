/*
 * Waypoint status marking the initial waypoint at the given index.
 */
package com.here.mobility.navigation

data class InitialWaypoint(override val index: Int) : WaypointStatus
