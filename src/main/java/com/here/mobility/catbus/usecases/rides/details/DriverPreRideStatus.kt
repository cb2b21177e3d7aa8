/*
 * Driver's pre-ride state: a route calculation flag plus optional ETA and drive-action texts.
 */
package com.here.mobility.catbus.usecases.rides.details

data class DriverPreRideStatus(
    val calculatingRoute: Boolean,
    val etaTitle: CharSequence? = null,
    val etaMessage: CharSequence? = null,
    val driveActionMessage: CharSequence? = null
    )
