/*
 * Rendered state holding the ride rows and an optional ETA message.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import com.here.mobility.catbus.usecases.rides.details.RideRow

internal data class DisplayData(
        val adapterItems: List<RideRow>,
        val etaMessage: CharSequence?
) : TaxiRideDetailsData()
