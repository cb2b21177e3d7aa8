/*
 * Carries currentSpeedKmh in km/h and averageSpeedMs, both as Double values.
 */
package com.here.mobility.navigation.maneuvers

data class DriveSpeedUpdate(
    val currentSpeedKmh: Double,
    val averageSpeedMs: Double
)
