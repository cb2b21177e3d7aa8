/*
 * Waypoint status meaning the waypoint at index has been reached.
 */
package com.here.mobility.navigation

data class ReachedWaypoint(override val index: Int) : WaypointStatus
