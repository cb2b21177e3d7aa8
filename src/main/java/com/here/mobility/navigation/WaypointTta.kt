/*
 * Holds time-to-arrive figures for one waypoint; originalWeight defaults to zero.
 */
package com.here.mobility.navigation

data class WaypointTta(
    val index: Int,
    val distance: Double,
    val secondsToArrive: Int,
    val duration: Int,
    val originalWeight: Float = 0.0f
)
