/*
 * Enumerates four waypoint roles: origin, intermediate, destination and single.
 */
package com.here.mobility.catbus.core.model.rides

enum class WaypointType {
    ORIGIN, INTERMEDIATE, DESTINATION, SINGLE
}
