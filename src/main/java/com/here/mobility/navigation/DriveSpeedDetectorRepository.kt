package com.here.mobility.navigation

import io.reactivex.Observable as k

/**
 * Abstraction notifying of the current speed [DriveSpeed] of the device.
 */
interface DriveSpeedDetectorRepository {

    /**
     * Each emitted DriveSpeed pairs the current speed with its DriveMode.
     */
    fun speedUpdates(): k<DriveSpeed>
}
