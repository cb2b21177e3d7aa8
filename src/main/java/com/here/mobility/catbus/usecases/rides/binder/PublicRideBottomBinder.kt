/*
 * Declares bottom-bar calls for a public ride matching those DriverPublicRideBinder makes: free
 * seats with their color, seat icon tint and resource, pending request count, and rider bookings.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

interface PublicRideBottomBinder : NewRideCardView.BottomBarBinder {
    fun setFreeSeats(num: Int, seatColor: Int)
    fun setSeatIconTint(color: Int)
    fun setSeatsIcon(res: Int)
    fun setPendingRequestsNumber(num: Int)
    fun setRiders(invitedUsers: List<Booking>)
}
