/*
 * Groups one status snapshot; eta, speed and driveDistance may be null, but measurementUnit may
 * not.
 */
package com.here.mobility.navigation.maneuvers

import com.here.mobility.navigation.NavigationContract

data class DriveStatusUpdate(
    val eta: Eta?,
    val speed: DriveSpeedUpdate?,
    val driveDistance: DriveDistance?,
    val measurementUnit: NavigationContract.MeasurementUnit
)
