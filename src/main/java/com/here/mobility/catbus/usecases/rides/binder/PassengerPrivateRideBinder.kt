/*
 * Fills a private-ride card seen by a passenger, after the base binder runs. It shows the driver's
 * avatar with the default type and no badge. The menu gets false where driver cards pass true, and
 * the start time uses the passenger's own booking. The riders follow, and a join button appears
 * only while the card status is NONE.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.RideCardStatus
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardPassengerPrivate

class PassengerPrivateRideBinder(
    private val joinClickListener: (UserRide) -> Unit,
    clickListener: (UserRide) -> Unit,
    menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : BaseRideBinder(clickListener, menuListener) {

    /**
     * A no-op handler is attached whenever the join button is hidden, so a click on it then does
     * nothing instead of calling joinClickListener.
     */
    val emptyCallback: (UserRide) -> Unit = {}

    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        super.bind(ride, view)
        val rcpp = view as RideCardPassengerPrivate

        val passenger = ride.userRide as UserRide.Passenger
        val rideStatus = passenger.getRideCardStatus()

        rcpp.initColoredSideBar()
        rcpp.initDriverAvatar(
            passenger.info.driver,
            Avatar.TypeAvatar.DEFAULT
        )
        rcpp.initDriverBadge(
            false
        )
        rcpp.initCardStatus(rideStatus)
        rcpp.initOverflowMenu(passenger, false, menuListener)
        rcpp.initStartTime(passenger, passenger.myBooking)

        rcpp.setRiders(passenger.riders)
        // Join is offered only for status NONE. Any other status hides the button and wires
        // emptyCallback instead.
        val showJoin = rideStatus == RideCardStatus.NONE
        rcpp.setJoinButtonVisibility(showJoin)
        rcpp.setJoinButtonClickListener(passenger, if (showJoin) joinClickListener else emptyCallback)
    }
}
