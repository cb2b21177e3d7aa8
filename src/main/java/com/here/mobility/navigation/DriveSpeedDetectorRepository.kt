package com.here.mobility.navigation

import io.reactivex.Observable

/**
 * Abstraction notifying of the current speed [DriveSpeed] of the device.
 */
interface DriveSpeedDetectorRepository {

    /**
     * Each emitted DriveSpeed pairs the current speed with its DriveMode.
     */
    fun speedUpdates(): Observable<DriveSpeed>
}
