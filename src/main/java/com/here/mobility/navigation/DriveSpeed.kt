package com.here.mobility.navigation

/**
 * Combined instance of drive mode and last known current speed of device.
 */
data class DriveSpeed(val currentSpeed: Double, val mode: DriveMode)
