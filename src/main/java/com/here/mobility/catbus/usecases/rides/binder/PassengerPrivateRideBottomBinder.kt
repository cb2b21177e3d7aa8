/*
 * Declares the bottom-bar calls a passenger's private-ride card takes: join button visibility, its
 * click handler for a ride, and the list of rider bookings.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

interface PassengerPrivateRideBottomBinder : NewRideCardView.BottomBarBinder {
    fun setJoinButtonVisibility(show: Boolean)
    fun setJoinButtonClickListener(userRide: UserRide, clickListener: (UserRide) -> Unit)
    fun setRiders(invitedUsers: List<Booking>)
}
