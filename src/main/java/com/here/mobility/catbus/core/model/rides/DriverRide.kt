/*
 * Ride variant that adds a bookings list to the shared CompositeRide fields; the interactor's
 * accept, decline, live-event and edit calls take this type.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.Rider

data class DriverRide(
        override val ride: Ride,
        override val type: CompositeRide.Type,
        val bookings: List<Booking>,
        override val riders: List<Rider>) : CompositeRide()
