/*
 * Declares the bottom-bar calls a passenger's public-ride card takes: pending-count visibility,
 * the rider bookings, and one call for seat info carrying count, visibility, color and icon
 * resource.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

interface PassengerPublicRideBottomBinder : NewRideCardView.BottomBarBinder {
    fun setPendingRequestsNumberVisibility(show: Boolean)
    fun setSeatsInfo(availableSeats: Int, isVisible: Boolean, seatColor: Int, res: Int)
    fun setRiders(invitedUsers: List<Booking>)
}
