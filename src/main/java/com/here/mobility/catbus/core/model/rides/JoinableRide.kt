/*
 * Ride variant with only the shared CompositeRide fields and no bookings; the interactor's book
 * call takes it.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.Rider

data class JoinableRide(
        override val ride: Ride,
        override val type: CompositeRide.Type,
        override val riders: List<Rider>) : CompositeRide()
