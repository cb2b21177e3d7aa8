/*
 * Carries a ride status result as nullable display data plus an error that defaults to null.
 */
package com.here.mobility.catbus.usecases.rides.taxi

data class RideUiStatusResponse constructor(
    val rideUi: RideUi?,
    val error: Throwable? = null
)
