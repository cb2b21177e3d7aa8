/*
 * Fills a public-ride card seen by a passenger, after the base binder runs. It sets the driver's
 * avatar, no badge, the status and the menu, and the start time from the passenger's own booking.
 * The riders come next, then seat information taken from the ride's public visibility. Whether the
 * seat info shows depends on the passenger's booking status. This card never shows the pending
 * request count.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.RideInfo
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardPassengerPublic

class PassengerPublicRideBinder(
    clickListener: (UserRide) -> Unit,
    menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : BaseRideBinder(clickListener, menuListener) {

    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        super.bind(ride, view)
        val rcpp = view as RideCardPassengerPublic

        val passenger = ride.userRide as UserRide.Passenger

        rcpp.initColoredSideBar()
        rcpp.initDriverAvatar(
            passenger.info.driver,
            Avatar.TypeAvatar.DEFAULT
        )
        rcpp.initDriverBadge(
            false
        )
        rcpp.initCardStatus(passenger.getRideCardStatus())
        rcpp.initOverflowMenu(passenger, false, menuListener)
        rcpp.initStartTime(passenger, passenger.myBooking)

        rcpp.setRiders(passenger.riders)
        // Throws ClassCastException when the visibility is not Public.
        val availableSeats = (passenger.info.visibility as RideInfo.Visibility.Public).availableSeats
        // Seats info is shown when there is no booking status yet or the booking is pending
        val bookingStatus = passenger.myBooking?.status
        // When myBooking is null, the safe call makes bookingStatus null too, so a passenger with
        // no booking sees the seats. Any status other than PENDING hides them.
        val isPending = bookingStatus == null || bookingStatus == BookingStatus.PENDING
        rcpp.setSeatsInfo(availableSeats, isPending, getPublicRideSeatColor(availableSeats), getSeatIcon(availableSeats))
        rcpp.setPendingRequestsNumberVisibility(false)
    }
}
