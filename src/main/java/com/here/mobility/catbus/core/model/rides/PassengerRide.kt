/*
 * Pairs a ride with one passenger's booking and riders, and uses the booking's status to decide
 * whether that booking is live, exposing its stop only while it is.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider

data class PassengerRide(
    override val ride: Ride,
    override val type: CompositeRide.Type,
    val booking: Booking,
    override val riders: List<Rider>
) : CompositeRide() {
    /**
     * Returns null whenever isActive(acceptedOnly) is false; e.g. a PENDING booking gives its stop
     * by default but null with acceptedOnly = true.
     */
    fun getActiveStop(acceptedOnly: Boolean = false): RideStop? = if (isActive(acceptedOnly)) booking.stop else null

    fun isActive(acceptedOnly: Boolean = false): Boolean {
        return if (acceptedOnly) {
            booking.status == BookingStatus.ACCEPTED
        } else {
            booking.status in LIVE_BOOKING_STATES
        }
    }

    companion object {
        private val LIVE_BOOKING_STATES = setOf(
            BookingStatus.PENDING,
            BookingStatus.ACCEPTED,
            BookingStatus.COMPLETED,
            BookingStatus.DECLINED_DURING_RIDE,
            BookingStatus.CANCELED_DURING_RIDE
        )
    }
}
