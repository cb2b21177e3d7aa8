/*
 * Declares bottom-bar calls matching those DriverPrivateRideBinder makes: seat icon look and
 * visibility, and the pending request count. It also covers the riders, hiding the bar or the
 * free-seat number, and the invite handler. A single switch chooses between the invite button and
 * the riders.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

interface PrivateRideBottomBinder : NewRideCardView.BottomBarBinder {
    fun setSeatIconVisibility(isVisible: Boolean)
    fun setSeatIconTint(color: Int)
    fun setSeatsIcon(res: Int)
    fun setPendingRequestsNumber(num: Int)
    fun setRiders(invitedUsers: List<Booking>)
    fun hideBottomBar()
    fun hideFreeSeatNumber()
    fun setInviteGuestButtonClickListener(userRide: UserRide, clickListener: (UserRide) -> Unit)
    fun showInviteButtonOrRiders(showInviteButton: Boolean)
}
