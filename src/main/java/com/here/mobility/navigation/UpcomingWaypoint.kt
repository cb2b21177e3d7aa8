/*
 * Carries the status of a waypoint not yet reached: its index, arrival estimate, distance and
 * duration.
 */
package com.here.mobility.navigation

import java.util.Date

data class UpcomingWaypoint(override val index: Int,
                            val estimatedArrivalTime: Date,
                            val distanceInMeters: Int,
                            val duration: Int
) : WaypointStatus
