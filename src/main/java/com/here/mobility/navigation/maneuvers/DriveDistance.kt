/*
 * Holds the remaining route distance as whole meters in an Int.
 */
package com.here.mobility.navigation.maneuvers

data class DriveDistance(
    val remainingRouteDistanceInMeters: Int
)
